package E

/** A plain stand-in for a keyed entry of a bundled library under its obfuscated name: [a] is its key. */
class c_2(@JvmField val a: String)
