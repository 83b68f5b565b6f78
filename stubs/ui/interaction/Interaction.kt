package ui.interaction

/** Compose foundation's Interaction. */
typealias Interaction = androidx.compose.foundation.interaction.Interaction

/** Compose foundation's MutableInteractionSource. */
typealias MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
