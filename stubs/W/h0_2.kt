package W

/** A Compose animation's running value (a State) under its obfuscated name. */
typealias h0_2 = androidx.compose.runtime.State<*>
