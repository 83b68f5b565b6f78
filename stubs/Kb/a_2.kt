package Kb

/** Stands in for Stream Chat's JSON parser under its obfuscated name: [a] reads a body as the given class. */
interface a_2 {
    fun <T> a(json: String, type: Class<T>): T
}
