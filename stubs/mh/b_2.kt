package mh

import kotlin.reflect.KClass

/**
 * Stands in for bundled Kotlin reflection helpers under their obfuscated names.
 */
object b_2 {
    /** Whether [sub] is [base] or a subtype of it. */
    @JvmStatic
    fun b(sub: KClass<*>, base: KClass<*>): Boolean = base.java.isAssignableFrom(sub.java)
}
