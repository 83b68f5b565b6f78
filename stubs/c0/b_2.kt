package c0

/** Compose foundation's window insets under the obfuscated name the screen slot lambdas hold. */
typealias b_2 = androidx.compose.foundation.layout.WindowInsets
