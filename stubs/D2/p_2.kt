package D2

/** AndroidX's Lifecycle under its obfuscated name. */
typealias p_2 = androidx.lifecycle.Lifecycle
