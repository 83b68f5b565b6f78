package hash

/**
 * Stands in for the compiled hashCode's shared step under the renamed name the message key
 * lambda calls: adds the hash of [value] to [seed] and multiplies by [multiplier], as a data
 * class's hashCode does field by field.
 */
object Hashing {
    fun combine(seed: Int, multiplier: Int, value: Any?): Int = (seed + value.hashCode()) * multiplier
}
