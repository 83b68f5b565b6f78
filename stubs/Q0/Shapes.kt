package Q0

/**
 * Compose's graphics types under their shrunk names.
 */

/** Compose's Shape. */
typealias X_2 = androidx.compose.ui.graphics.Shape

/** Compose's Outline. */
typealias O_2 = androidx.compose.ui.graphics.Outline

/** Compose's rectangular Outline. */
typealias M_2 = androidx.compose.ui.graphics.Outline.Rectangle
