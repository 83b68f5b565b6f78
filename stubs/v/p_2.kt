package v

/** Stands in for a bundled level helper under its obfuscated name: [m] gives a log flag's table index. */
object p_2 {
    @JvmStatic
    fun m(flag: Int): Int = flag.coerceIn(0, 5)
}
