package measurers

import androidx.compose.ui.layout.Placeable
import gestures.OffsetState

/**
 * Stands in for the bundled compiled placement lambda that places a measured child at the offset
 * its [state] holds (kind 22, its one use), read at placement so a moved offset only re-places.
 */
class PlaceWithOffsetLambda(
    private val placeable: Placeable,
    private val kind: Int,
    private val state: OffsetState,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(state.offset) }
    }
}
