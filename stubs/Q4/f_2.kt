package Q4

/** Plain stand-in for a bundled list item under its obfuscated name: [a] its value. */
class f_2(@JvmField val a: Any?)
