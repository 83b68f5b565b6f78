package p1

/** Compose UI's semantics property receiver under its obfuscated name. */
typealias j_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
