package xi

/** Plain stand-in for a step that runs before a chat event is handled, under its obfuscated name. */
fun interface u0_2 {
    fun L()
}
