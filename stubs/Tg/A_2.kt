package Tg

/** Stands in for Kotlin's empty set under its obfuscated name. */
object A_2 {
    @JvmField
    val X: Set<Any?> = emptySet()
}
