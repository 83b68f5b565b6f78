package app.size

/**
 * Stands in for Coil's size resolver as this package's resolvers implement it: gives the size
 * that an image request loads at, which may need to wait (for a view's layout, say).
 */
interface SizeResolver {
    /**
     * Coil's own interface names this call size().
     */
    suspend fun resolve(): Size
}
