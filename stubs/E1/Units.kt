package E1

/**
 * Compose's unit types under their shrunk names.
 */

/** Compose's LayoutDirection. */
typealias k = androidx.compose.ui.unit.LayoutDirection

/** Compose's Density. */
typealias b_2 = androidx.compose.ui.unit.Density

/** Compose's Velocity. */
typealias o_2 = androidx.compose.ui.unit.Velocity
