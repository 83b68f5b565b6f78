package s6

/** Stands in for Play services' task failure listener under its obfuscated name. */
interface d_2 {
    /** The work failed with [e1]. */
    fun L(e1: Exception)
}
