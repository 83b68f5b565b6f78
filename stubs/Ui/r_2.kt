package Ui

/** Plain stand-in for a bundled singleton under its obfuscated name: [b] is the one instance. */
class r_2 private constructor() {
    companion object {
        @JvmField
        val b = r_2()
    }
}
