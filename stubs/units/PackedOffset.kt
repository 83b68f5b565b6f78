package units

/**
 * Stands in for the bundled Compose unit's IntOffset, whose constructor the served class keeps
 * internal: x and y packed in one long.
 */
@JvmInline
value class PackedOffset(val packedValue: Long)
