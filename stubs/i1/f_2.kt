package i1

/**
 * Stands in for Compose UI's node invalidation helpers under their obfuscated holder: [m] asks
 * for a node's semantics to be read again, [n] for it to be drawn again. The stand-in nodes have
 * no owner to tell, so they count the requests.
 */
object f_2 {
    @Volatile
    var invalidations: Int = 0
        private set

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun m(node: Any?) {
        invalidations++
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun n(node: Any?) {
        invalidations++
    }
}
