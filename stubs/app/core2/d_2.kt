package app.core2

/** Stands in for a bundled SQL where clause under its obfuscated name: selection [a] with its arguments [b]; [kind] is the holder kind the code passes. */
class d_2(@JvmField val a: String, @JvmField val kind: Int, @JvmField val b: Array<String>)
