package M5

/** Stands in for Play services' precondition checks under their obfuscated name. */
object C_2 {
    /** [value], which must not be null. */
    @JvmStatic
    fun j(value: Any?): Any = requireNotNull(value) { "null reference" }
}
