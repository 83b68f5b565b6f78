package N4

/** A one-argument callback under the obfuscated name that a bundled item click uses. */
typealias d_2 = (Any?) -> Any?
