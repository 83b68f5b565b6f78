package s6

/** Stands in for a bundled success listener under its obfuscated name. */
interface e_2 {
    /** The work succeeded with [result]. */
    fun b(result: Any?)
}
