package graphics

import androidx.compose.ui.graphics.StrokeCap

/**
 * Stands in for a bundled library's arc drawing state: [arcFraction] of a sweep is drawn and the
 * rest is gap; a caller sets the scale and stroke cap that the arc is drawn with.
 */
interface DrawContext {
    val arcFraction: Float

    fun setScale(scale: Float)

    fun setCap(cap: StrokeCap)
}
