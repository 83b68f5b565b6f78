package app.call.ui

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import app.compose4.BarChartDraw
import app.styles.BarColors
import composecall.callComposable

/**
 * The audio waveform's seek helpers. A drag or tap on the waveform reports a pointer position;
 * the waveform's callbacks turn it into playback progress with [toProgress]. [Waveform] draws the
 * bars.
 */
object WaveformComposables {

    /** The part of the waveform's width that the gaps between its bars take. */
    private const val BAR_GAP_FRACTION = 0.4f

    /**
     * A voice message's waveform, in its compiled form (explicit Composer): the last
     * [visibleBarLimit] of [values] as rounded bars ([BarChartDraw]), those before [progress]
     * (0..1) of the played bars in [barColors]' active colour. With [adjustBarWidthToLimit] the
     * bars are sized for the full limit, so fewer values fill only part of the width; otherwise
     * the values drawn fill it.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Waveform(
        modifier: Modifier,
        barColors: BarColors,
        values: List<*>,
        visibleBarLimit: Int,
        adjustBarWidthToLimit: Boolean,
        progress: Float,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, 0) {
            val radius = remember { mutableStateOf(CornerRadius.Zero) }
            val levels = values.map { (it as Number).toFloat() }
            val drawn = minOf(levels.size, visibleBarLimit)
            // BarChartDraw spaces its bars by barCount - 1, so it takes at least two.
            val barCount = maxOf(if (adjustBarWidthToLimit) visibleBarLimit else drawn, 2)
            Canvas(modifier) {
                BarChartDraw(BAR_GAP_FRACTION, barCount, progress, drawn, barCount, levels, barColors, radius)
                    .invoke(this)
            }
        }
    }

    /**
     * The progress (0..1) of a pointer at packed offset [position] (x in the upper 32 bits, as
     * Compose packs an Offset) across a waveform [width] pixels wide. A waveform not yet measured
     * (width 0) is at the start.
     */
    @JvmStatic
    fun toProgress(width: Float, position: Long): Float {
        if (width <= 0f) return 0f
        val x = Float.fromBits((position ushr 32).toInt())
        return (x / width).coerceIn(0f, 1f)
    }
}
