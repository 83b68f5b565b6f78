package w0

/** Compose runtime's MutableState under its obfuscated name. */
typealias c0_2<T> = androidx.compose.runtime.MutableState<T>
