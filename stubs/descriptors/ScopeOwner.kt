package descriptors

/** Stands in for kotlin-reflect's package fragment descriptor, the owner of a looked-up scope. */
typealias ScopeOwner = kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
