package ui.layout

import androidx.compose.ui.graphics.layer.GraphicsLayer

/*
 * Stand-ins for Compose's placement internals under the renamed names the merged switch lambda
 * (app.sql.stack.SwitchLambda) places with. Positions are packed ints (x high, y low).
 */

/**
 * A measured child: its [height], the offset between where it appears and where it really is
 * ([apparentToRealOffset]) and where it was last placed.
 */
class Placeable(val height: Int, val apparentToRealOffset: Long = 0L) {
    var position: Long = 0L
        private set
    var zIndex: Float = 0f
        private set
    var layer: GraphicsLayer? = null
        private set

    fun placeAt(position: Long, zIndex: Float, layer: GraphicsLayer?) {
        this.position = position
        this.zIndex = zIndex
        this.layer = layer
    }
}

/** The scope children are placed in, for a layout laid out [rightToLeft] or not, [width] wide. */
class PlacementScope(val width: Int, val rightToLeft: Boolean) {
    companion object {
        /** Readies [placeable] for a placement in [scope]; nothing is kept between placements. */
        @Suppress("UNUSED_PARAMETER")
        fun prepare(scope: PlacementScope, placeable: Placeable) {
        }

        /** Places [placeable] at the packed [position]. */
        fun place(scope: PlacementScope, placeable: Placeable, position: Long) {
            // The placeable goes exactly at the given position. Compose first adds the placeable's
            // apparentToRealOffset, which this stub keeps but never applies.
            placeable.placeAt(position, 0f, null)
        }

        /** Places [placeable] at [position], mirrored in a right-to-left layout. */
        fun placeRelative(scope: PlacementScope, placeable: Placeable, position: Long) {
            if (scope.rightToLeft) {
                val x = (position shr 32).toInt()
                // Mirrors by the layout's width alone. Compose also subtracts the placeable's own
                // width, as width minus childWidth minus x.
                val mirrored = scope.width - x
                place(scope, placeable, (mirrored.toLong() shl 32) or (position and 0xFFFFFFFFL))
            } else {
                place(scope, placeable, position)
            }
        }
    }
}

/** Compose's packed scale factor's components. */
object ScaleFactors {
    fun scaleX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    fun scaleY(packed: Long): Float = Float.fromBits(packed.toInt())
}
