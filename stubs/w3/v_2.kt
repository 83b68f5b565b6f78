package w3

/**
 * Plain stand-in for a holder in the image painter's code under its obfuscated name, whose
 * constant [b] bundled sizing code reads before it measures; nothing shows its value.
 */
object v_2 {
    @JvmField
    val b: Any? = null
}
