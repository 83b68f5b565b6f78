package placers

import androidx.compose.ui.layout.Placeable

/**
 * Stands in for the bundled compiled placement lambda that places a measured child at the layout's
 * origin (kind 14, its one use).
 */
class PlaceLambda(
    private val placeable: Placeable,
    private val kind: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, 0) }
    }
}
