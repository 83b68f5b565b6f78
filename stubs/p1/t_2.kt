package p1

import kotlin.reflect.KProperty

/**
 * A plain stand-in for the delegated-property table of Compose UI's semantics setters under its
 * obfuscated holder; its caller reads entry 0 and does not use it.
 */
object t_2 {
    @JvmField
    val a: Array<KProperty<*>?> = arrayOfNulls(1)
}
