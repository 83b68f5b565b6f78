/*
 * Holds stroke parameters as a DrawStyle value. equals compares width and miter exactly, then cap
 * and join through PaintValues, then path effect, and hashCode mixes the same five fields with the
 * usual 31 multiplier. toString renders cap codes 0 to 2 as Butt, Round and Square and join codes
 * 0 to 2 as Miter, Round and Bevel, falling back to Unknown for any other code.
 */
package app.graphics

import app.graphics.model.PaintValues
import app.graphics.model.PathEffect

class Stroke(
    val width: Float,
    val miter: Float = 4.0f,
    val cap: Int = 0,
    val join: Int = 0,
    val pathEffect: PathEffect? = null
) : DrawStyle() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Stroke) {
            return false
        }
        // A width or miter mismatch fails fast, before cap, join and pathEffect are consulted.
        if (width == other.width && miter == other.miter) {
            if (!PaintValues.capEquals(cap, other.cap)) {
                return false
            }
            if (!PaintValues.joinEquals(join, other.join)) {
                return false
            }
            if (pathEffect != other.pathEffect) {
                return false
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap.hashCode()
        result = 31 * result + join.hashCode()
        // A null pathEffect contributes 0.
        return 31 * result + (pathEffect?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val capName = when {
            PaintValues.capEquals(cap, 0) -> "Butt"
            PaintValues.capEquals(cap, 1) -> "Round"
            PaintValues.capEquals(cap, 2) -> "Square"
            else -> "Unknown"
        }
        val joinName = when {
            PaintValues.joinEquals(join, 0) -> "Miter"
            PaintValues.joinEquals(join, 1) -> "Round"
            PaintValues.joinEquals(join, 2) -> "Bevel"
            else -> "Unknown"
        }
        return "Stroke(width=$width, miter=$miter, cap=$capName, join=$joinName, pathEffect=$pathEffect)"
    }
}
