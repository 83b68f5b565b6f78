package c0

/**
 * Compose foundation's BoxWithConstraints scope under its obfuscated name, as a holder of what its
 * callers read: [b] is the packed constraints the box's content was measured with.
 */
class w_2(@JvmField val b: Long)
