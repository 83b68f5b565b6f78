package w0

/** Compose runtime's read-only State under its obfuscated name. */
typealias N0_2 = androidx.compose.runtime.State<*>
