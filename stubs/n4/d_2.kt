package n4

/** Stands in for a bundled load-progress callback under its obfuscated name. */
interface d_2 {
    /** A load started. */
    fun l()

    /** A load ended with [message]. */
    fun o(message: String?)
}
