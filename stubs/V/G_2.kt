package V

/** Plain stand-in for an exit transition under its obfuscated name; [b] is the one that does nothing. */
class G_2 {
    companion object {
        @JvmField
        val b = G_2()
    }
}
