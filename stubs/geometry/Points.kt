package geometry

/*
 * Compose's geometry values under the renamed names the merged dispatch lambda
 * (app.core.lambdas.DispatchLambda, kinds 2 and 16) gives back.
 */

/** Compose's Rect. */
typealias BoundsRect = androidx.compose.ui.geometry.Rect

/** A point packed as two floats' bits, x high and y low. */
class PointBox(val packed: Long) {
    companion object {
        fun xOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    }
}
