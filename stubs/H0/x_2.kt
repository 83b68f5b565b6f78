package H0

/**
 * Stands in for Compose's snapshot state observer under its obfuscated name: [f] the lock its
 * reads are recorded under, and [h] the scope map whose reads are being recorded.
 */
class x_2 {
    @JvmField
    val f = Any()

    @JvmField
    var h: ScopeMap? = null

    /**
     * The reads of the observed scopes: [b] the scope being observed, [d] its read token, [c] its
     * reads so far, [f] the reads of every scope; [c] with four arguments records one read.
     */
    class ScopeMap(@JvmField var b: Any?) {
        @JvmField
        var d: Int = 0

        @JvmField
        var c: T.x_2? = null

        @JvmField
        val f = ScopeReads()

        /** Records that [scope] read [value] under [token]. */
        fun c(value: Any?, token: Int, scope: Any?, reads: T.x_2) {
            // Only this scope's own read map is updated, and the scope argument goes unused;
            // Compose's observer also maps each value back to the scopes that read it.
            reads.values[value] = token
        }
    }

    /** The reads of each scope; [i] sets a scope's reads. */
    class ScopeReads {
        @JvmField
        val map = LinkedHashMap<Any?, T.x_2>()

        fun i(scope: Any, reads: T.x_2) {
            map[scope] = reads
        }
    }
}
