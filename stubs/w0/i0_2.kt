package w0

/** The Compose runtime's CompositionLocal under its obfuscated name: the key of a composition-local map. */
typealias i0_2 = androidx.compose.runtime.CompositionLocal<*>
