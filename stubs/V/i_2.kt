package V

/** Compose animation's AnimatedContentScope under its obfuscated name. */
typealias i_2 = androidx.compose.animation.AnimatedContentScope
