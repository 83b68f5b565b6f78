package app.call.ui2

/**
 * Stands in for the compiled hash helper of Kotlin data classes that Java callers use under this
 * name: it adds a field's hash (0 for null) to a running hash and multiplies by the factor.
 */
object Descriptors {
    @JvmStatic
    fun combine(hash: Int, factor: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * factor
}
