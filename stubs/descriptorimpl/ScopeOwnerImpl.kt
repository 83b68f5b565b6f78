package descriptorimpl

/** Stands in for kotlin-reflect's package fragment descriptor implementation under its renamed name. */
typealias ScopeOwnerImpl = kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl
