package Z9

/**
 * Stands in for the MoEngage SDK's integration partner under its obfuscated name: the analytics
 * platform the SDK runs inside of, when it is not integrated directly.
 */
enum class d_2 {
    SEGMENT,
    M_PARTICLE,
}
