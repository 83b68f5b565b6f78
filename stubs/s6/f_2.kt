package s6

/** Stands in for a bundled task under its obfuscated name; [f] runs its follow-up work. */
fun interface f_2 {
    /** Runs the follow-up work. */
    fun f()
}
