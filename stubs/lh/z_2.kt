package lh

/** Kotlin's KProperty under its obfuscated name. */
typealias z_2 = kotlin.reflect.KProperty<*>
