package motion

/**
 * Plain stand-in under a renamed name for what is done with a state holder's value when it is
 * read; nothing shows more of it.
 */
fun interface UpdateAction {
    /** Acts on the read [value]. */
    suspend fun update(value: Any?)
}
