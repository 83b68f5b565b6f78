package recompose

/**
 * Stands in for the compiled hash helper of Kotlin data classes that Java callers use under this
 * name: it adds a packed long's hash to a running hash and multiplies by the factor.
 */
object ComposeRecompose {
    @JvmStatic
    fun hashLong(value: Long, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor
}
