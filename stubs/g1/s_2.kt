package g1

/** Stands in for Compose's layout coordinates under their obfuscated name: [I] the packed size (width high, height low). */
interface s_2 {
    fun I(): Long
}
