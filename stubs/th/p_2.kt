package th

/**
 * A plain stand-in for a bundled library's native-side type under its obfuscated name; the tree
 * only gets it back from toNativeType's map or fallback.
 */
class p_2(val source: Any?)
