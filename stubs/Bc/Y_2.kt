package Bc

/** A no-argument callback under the obfuscated name that a bundled item click uses. */
typealias Y_2 = () -> Any?
