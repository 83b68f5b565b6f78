package H0

/** The saveable state holder of animated contents under its obfuscated name. */
typealias t_2 = androidx.compose.runtime.saveable.SaveableStateHolder
