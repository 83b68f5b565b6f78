package E1

/*
 * Compose's layout unit types under the names the decompiled lambdas use.
 */

/** Compose's Constraints. */
typealias Constraints = androidx.compose.ui.unit.Constraints

/** Compose's Density. */
typealias Density = androidx.compose.ui.unit.Density

/** Compose's LayoutDirection. */
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

/** Compose's IntSize. */
typealias IntSize = androidx.compose.ui.unit.IntSize
