package r5

/** Stands in for the data-transport event priority under its obfuscated name. */
enum class d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST,
}
