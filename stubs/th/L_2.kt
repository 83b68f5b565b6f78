package th

/**
 * A plain stand-in for a bundled library's property descriptor under its obfuscated name; nothing
 * in the tree shows more of it than its [getter], null when the property has none.
 */
class L_2(val getter: Any?)
