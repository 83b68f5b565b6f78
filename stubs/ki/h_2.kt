package ki

/**
 * A plain stand-in, under its obfuscated name, for a type-metadata variance: in, out, or
 * invariant.
 */
enum class h_2 {
    IN,
    OUT,
    INV,
}
