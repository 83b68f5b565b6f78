package n4

/** Stands in for Gson's object constructor under its obfuscated name: [w] makes a new instance. */
interface d_2 {
    /** A new, empty instance. */
    fun w(): Any
}
