package kf

/** Stands in for Stream Video's Compose size scale under its obfuscated name. */
enum class m_2(val scale: Float) {
    S(1f),
    L(1.25f),
}
