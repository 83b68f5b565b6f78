package w0

/** A plain stand-in for a Compose runtime entry under its obfuscated name: [b] is the position it sorts by. */
class J_2(@JvmField val b: Int)
