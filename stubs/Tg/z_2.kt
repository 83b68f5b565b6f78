package Tg

/** Stands in for Kotlin's empty map under its obfuscated name. */
object z_2 {
    @JvmField
    val X: Map<Any?, Any?> = emptyMap()
}
