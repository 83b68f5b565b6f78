package Ui

/** Plain stand-in for a bundled singleton under its obfuscated name: [b] is the one instance. */
class y_2 private constructor() {
    companion object {
        @JvmField
        val b = y_2()
    }
}
