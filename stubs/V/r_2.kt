package V

/** Compose animation's AnimatedVisibilityScope under its obfuscated name. */
typealias r_2 = androidx.compose.animation.AnimatedVisibilityScope
