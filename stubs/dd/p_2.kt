package dd

/**
 * Stands in for a bundled style under its obfuscated name, as the avatar card and the status icon
 * lambdas read it: the width [a] and height [b] of the box in dp, and the status icon [c] drawn in it.
 */
class p_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: q_2)
