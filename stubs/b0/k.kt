package b0

/** Compose foundation's interaction source under its obfuscated name. */
typealias k = androidx.compose.foundation.interaction.InteractionSource
