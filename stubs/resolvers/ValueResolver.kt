package resolvers

/**
 * Stands in for a bundled library's value resolver: gives its value for a [ResolveMode]
 * (CallbackDispatcher, kind 9).
 */
interface ValueResolver {
    /** The value under [mode]. */
    fun get(mode: ResolveMode): Any?

    companion object {
        /** The resolver that answers for [resolver]: itself. */
        @JvmStatic
        fun resolve(resolver: ValueResolver): ValueResolver = resolver
    }
}
