package o6

/** Stands in for the measurement SDK's level table under its obfuscated name: [a] maps a level to its channel group. */
object b0_2 {
    @JvmField
    val a = intArrayOf(0, 1, 2, 3, 4, 5)
}
