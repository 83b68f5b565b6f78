package u8

/** Plain stand-in for a bundled holder under its obfuscated name: [Y] kept for the use that [kind] names. */
class c_2(@JvmField val kind: Int, @JvmField val Y: Any?)
