package ka

/** Stands in for MoEngage's key-value record under its obfuscated name: row id [a], [b] key, [c] value, [d] time saved. */
class b_2(@JvmField val a: Long, @JvmField val b: String, @JvmField val c: String, @JvmField val d: Long)
