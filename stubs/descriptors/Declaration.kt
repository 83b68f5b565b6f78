package descriptors

/**
 * Stands in for kotlin-reflect's class-or-package descriptor under its renamed name: the owner
 * that a Java resolver child context is made for.
 */
typealias Declaration = kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor
