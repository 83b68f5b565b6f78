/*
 * Draws voice-message waveforms as bars, optionally with a seek thumb and drag seeking.
 * InteractiveWaveform measures its width, turns each drag position into a 0..1 progress and
 * reports it to the seek callbacks. It draws Waveform for the bars and WaveformSlider for the
 * thumb over the same area. Both draw at the progress passed in, so the thumb and the played bars
 * move only when the caller feeds the reported value back. toProgress does the same mapping for a
 * packed Offset and returns 0 before the width is known.
 */
package app.call.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import app.compose4.BarChartDraw
import app.styles.BarColors
import app.styles.InteractiveWaveformStyle
import app.styles.WaveformSliderStyle
import composecall.callComposable

/**
 * The audio waveform's composables and seek helpers. A drag or tap on the waveform reports a pointer position;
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
            // The corner radius is kept in remembered state and handed to BarChartDraw along with
            // the bar inputs.
            val radius = remember { mutableStateOf(CornerRadius.Zero) }
            // Every value must be a Number; any other element, null included, makes the cast
            // throw.
            val levels = values.map { (it as Number).toFloat() }
            // For example, 80 values with a limit of 50 draw 50 bars, while 30 values draw 30.
            val drawn = minOf(levels.size, visibleBarLimit)
            // BarChartDraw spaces its bars by barCount - 1, so it takes at least two.
            val barCount = maxOf(if (adjustBarWidthToLimit) visibleBarLimit else drawn, 2)
            Canvas(modifier) {
                // A new BarChartDraw is built on each draw and run with the DrawScope as receiver.
                // barCount goes in twice, once for the spacing and once for the slots.
                BarChartDraw(BAR_GAP_FRACTION, barCount, progress, drawn, barCount, levels, barColors, radius)
                    .invoke(this)
            }
        }
    }

    /**
     * A voice message's waveform that the user seeks in, in its compiled form (explicit Composer):
     * the bars of [Waveform] in [style]'s colours with the seek thumb of [WaveformSlider] at
     * [progress] while [isThumbVisible]. A drag reports the pointer's progress (0..1) across the
     * width to [onSeekStart] when it begins, to [onSeek] as it moves and to [onSeekStop] when it
     * ends. [defaults] is the compiled default mask; nothing here is optional.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun InteractiveWaveform(
        modifier: Modifier,
        style: InteractiveWaveformStyle,
        values: List<*>,
        visibleBarLimit: Int,
        adjustBarWidthToLimit: Boolean,
        progress: Float,
        isThumbVisible: Boolean,
        onSeekStart: fh.l,
        onSeek: fh.l,
        onSeekStop: fh.l,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            // width stays 0 until the first measurement, so a drag before layout reports progress
            // 0.
            var width by remember { mutableFloatStateOf(0f) }
            // last holds the latest reported progress so that the end and cancel callbacks can
            // report where the drag stopped. It is seeded from progress only once, but each drag
            // start overwrites it.
            var last by remember { mutableFloatStateOf(progress) }
            Box(
                modifier
                    .onSizeChanged { width = it.width.toFloat() }
                    .pointerInput(Unit) {
                        // pointerInput(Unit) never restarts, so the handlers keep the callbacks
                        // from the first composition, while width and last are read through state
                        // and stay current. A tap that does not move past the touch slop starts no
                        // drag and reports nothing.
                        detectDragGestures(
                            onDragStart = { offset ->
                                last = progressAt(width, offset)
                                onSeekStart.invoke(last)
                            },
                            onDragEnd = { onSeekStop.invoke(last) },
                            onDragCancel = { onSeekStop.invoke(last) },
                            onDrag = { change, _ ->
                                last = progressAt(width, change.position)
                                onSeek.invoke(last)
                            },
                        )
                    },
            ) {
                // Both layers fill the Box, so the thumb lines up with the bars.
                Waveform(
                    Modifier.matchParentSize(), style.barColors, values, visibleBarLimit,
                    adjustBarWidthToLimit, progress, currentComposer, 0,
                )
                // Start and end are both progress, so the thumb is a bar of the style's minimum
                // width starting at the played position.
                WaveformSlider(
                    Modifier.matchParentSize(), style.sliderStyle, isThumbVisible, progress, progress,
                    currentComposer, 0,
                )
            }
        }
    }

    /**
     * The seek thumb over a waveform, in its compiled form (explicit Composer): while [visible],
     * a bar in [style] spanning the waveform's width from [start] to [end] (0..1 each), at least
     * the style's thumb width wide.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun WaveformSlider(
        modifier: Modifier,
        style: WaveformSliderStyle,
        visible: Boolean,
        start: Float,
        end: Float,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, 0) {
            if (visible) {
                Canvas(modifier) {
                    val thumb = style.thumbWidth.toPx()
                    // Clamping start to 0..1 keeps the thumb's left edge within the canvas width.
                    val from = size.width * start.coerceIn(0f, 1f)
                    // When start equals end, the width comes only from the thumb. For example, a
                    // width of 200 px, start = end = 0.5 and a 4 px thumb give from = 100 and to =
                    // 104.
                    val to = maxOf(size.width * end.coerceIn(0f, 1f), from + thumb)
                    drawRect(
                        color = style.thumbColor,
                        topLeft = Offset(from, 0f),
                        size = Size(to - from, size.height),
                    )
                }
            }
        }
    }

    /** The progress (0..1) of a pointer at [offset] across a waveform [width] pixels wide. */
    private fun progressAt(width: Float, offset: Offset): Float =
        if (width <= 0f) 0f else (offset.x / width).coerceIn(0f, 1f)

    /**
     * The progress (0..1) of a pointer at packed offset [position] (x in the upper 32 bits, as
     * Compose packs an Offset) across a waveform [width] pixels wide. A waveform not yet measured
     * (width 0) is at the start.
     */
    @JvmStatic
    fun toProgress(width: Float, position: Long): Float {
        // This guards against dividing by zero before the first measurement, and against a
        // negative width.
        if (width <= 0f) return 0f
        // Only the x half is read: ushr 32 moves the upper 32 bits down and fromBits reads them as
        // a Float. For example, upper bits 0x42C80000 give x = 100.0.
        val x = Float.fromBits((position ushr 32).toInt())
        // For example, x = 100 on a width of 400 gives 0.25, while x = -20 or 500 clamp to 0 and
        // 1.
        return (x / width).coerceIn(0f, 1f)
    }
}
