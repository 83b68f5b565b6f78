package arcs

import androidx.compose.ui.graphics.StrokeCap
import graphics.DrawContext

/** Stands in for a bundled library's arc arithmetic: splits a sweep into the drawn arc and its gap. */
object ArcMath {
    /** The cap an arc is drawn with. */
    val defaultCap: StrokeCap = StrokeCap.Round

    /** The part of [totalSweep] that is drawn. */
    fun startSweep(context: DrawContext, totalSweep: Float): Float = totalSweep * context.arcFraction

    /** The part of [totalSweep] left as gap. */
    fun endSweep(context: DrawContext, totalSweep: Float): Float = totalSweep * (1f - context.arcFraction)
}
