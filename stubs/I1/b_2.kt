package I1

/** Plain stand-in for a bundled holder under its obfuscated name: [target] kept for the use that [kind] names. */
class b_2(@JvmField val kind: Int, @JvmField val target: Any?)
