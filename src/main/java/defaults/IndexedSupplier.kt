package defaults

/**
 * Which default a DMA consent lookup falls back to for a type that is not set: the [index] of the
 * caller's default table (15 for the consent bundle).
 */
class IndexedSupplier(@JvmField val index: Int)
