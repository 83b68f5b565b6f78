package w0

/** Compose's DisposableEffectScope under its obfuscated name. */
typealias E_2 = androidx.compose.runtime.DisposableEffectScope
