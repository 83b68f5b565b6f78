package layout

/*
 * Stand-ins for Compose UI's placeable and placement scope under the renamed names the merged
 * dispatch lambda (app.core.lambdas.DispatchLambda, kind 4) places with. Positions are packed ints.
 */

/** Something that can be placed: where it was placed and the [offsetAdjust] added to a position. */
open class PlaceableBase(val offsetAdjust: Long = 0L) {
    var position: Long = 0L
        private set
    var zIndex: Float = 0f
        private set
    var layerBlock: ((Any?) -> Unit)? = null
        private set

    fun placeAt(position: Long, zIndex: Float, layerBlock: ((Any?) -> Unit)?) {
        this.position = position
        this.zIndex = zIndex
        this.layerBlock = layerBlock
    }
}

/** The scope children are placed in; it notes the placeables placed through it. */
class PlacementHelper {
    val placed = ArrayList<PlaceableBase>()

    companion object {
        /** Notes that [placeable] is being placed in [scope]. */
        fun trackPlacement(scope: PlacementHelper, placeable: PlaceableBase) {
            scope.placed.add(placeable)
        }
    }
}
