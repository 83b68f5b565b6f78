package hashing

/**
 * Stands in for the compiled hash helper of Kotlin data classes that Java callers use under this
 * name: it adds a boolean field's hash to the running hash and multiplies by the factor.
 */
object HashCodes {
    @JvmStatic
    fun combine(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor
}
