package K5

/** Plain stand-in for Play services' api settings under its obfuscated name: [b] the default settings. */
class d_2 {
    companion object {
        @JvmField
        val b = d_2()
    }
}
