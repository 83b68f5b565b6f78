package T

/*
 * Plain stand-ins under obfuscated names: x_2 Compose's map of values to read tokens (y_2, the
 * object that prints as "(this)" inside its own collection, is in y_2.kt).
 */

class x_2 {
    @JvmField
    val values = LinkedHashMap<Any?, Int>()
}
