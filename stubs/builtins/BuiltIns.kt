package builtins

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

/** Stands in for kotlin-reflect's KotlinBuiltIns under its renamed name. */
object BuiltIns {
    /** Whether [descriptor] is declared in the built-in packages. */
    fun isBuiltIn(descriptor: DeclarationDescriptor): Boolean = KotlinBuiltIns.isBuiltIn(descriptor)
}
