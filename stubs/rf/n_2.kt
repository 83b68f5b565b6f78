package rf

/**
 * Stands in for Stream Video's participants layout type under its obfuscated name; the call
 * content asks for the dynamic layout, which picks its form from the participants.
 */
enum class n_2 {
    DYNAMIC,
}
