package app.size

/**
 * A [SizeResolver] that always returns [size].
 */
internal data class ConstantSizeResolver(val size: Size) : SizeResolver {

    /**
     * Returns the same instance on every call and never suspends.
     */
    override suspend fun resolve(): Size = size
}
