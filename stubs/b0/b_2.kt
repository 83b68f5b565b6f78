package b0

/** Compose foundation's drag start interaction under its obfuscated name. */
typealias b_2 = androidx.compose.foundation.interaction.DragInteraction.Start
