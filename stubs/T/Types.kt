package T

/*
 * Plain stand-ins under obfuscated names: x_2 Compose's map of values to read tokens, y_2 an object
 * that prints as "(this)" inside its own collection.
 */

class x_2 {
    @JvmField
    val values = LinkedHashMap<Any?, Int>()
}

class y_2
