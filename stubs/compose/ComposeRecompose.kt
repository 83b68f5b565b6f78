package compose

/**
 * Stands in for the shrunk hash step that decompiled data classes call for a float field: the
 * running [hash] plus the float's own hash, times [multiplier].
 */
object ComposeRecompose {
    @JvmStatic
    fun mixHash(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
