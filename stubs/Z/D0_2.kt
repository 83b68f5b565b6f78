package Z

/** Compose foundation's ScrollScope under its obfuscated name. */
typealias D0_2 = androidx.compose.foundation.gestures.ScrollScope
