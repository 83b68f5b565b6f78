/* Compose's LayoutDirection under the renamed name that the draw scope's parameters use. */
package units

typealias WritingDirection = androidx.compose.ui.unit.LayoutDirection
