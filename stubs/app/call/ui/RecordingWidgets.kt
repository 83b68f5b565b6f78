package app.call.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.pointerInput
import recordingtheme.RecordingTimerStyle
import recordingtheme.WaveformStyle
import java.util.Locale
import kotlin.math.max
import kotlin.math.roundToInt

/*
 * Stream Chat Compose's recording timer and waveform slider under the renamed names the composer's
 * recording content calls, drawn plainly.
 */

/**
 * The recording's time as m:ss: the time played so far while [progress] is above 0, else the whole
 * [durationInMs].
 */
@Composable
fun renderRecordingTimer(progress: Float, durationInMs: Int, style: RecordingTimerStyle) {
    val shownMs = if (progress > 0f) (durationInMs * progress).toInt() else durationInMs
    val seconds = shownMs / 1000
    Text(
        text = String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60),
        modifier = Modifier.padding(style.padding),
        style = style.textStyle,
    )
}

/**
 * The recording's [waveform] (levels in [0, 1]) as bars, the last [visibleBarLimit] of them; with
 * [adjustBarWidthToLimit] the bars are spread over the width as if that many were shown. Bars up
 * to [progress] are drawn in the played colour, with a thumb there while [isThumbVisible]. A
 * horizontal drag reports the progress under the finger: [onDragStart], [onDrag] as it moves and
 * [onDragStop] when it ends.
 */
@Composable
fun renderWaveformSlider(
    modifier: Modifier,
    style: WaveformStyle,
    waveform: List<Float>,
    visibleBarLimit: Int,
    adjustBarWidthToLimit: Boolean,
    progress: Float,
    isThumbVisible: Boolean,
    onDragStart: (Float) -> Unit,
    onDrag: (Float) -> Unit,
    onDragStop: (Float) -> Unit,
) {
    val currentStart = rememberUpdatedState(onDragStart)
    val currentDrag = rememberUpdatedState(onDrag)
    val currentStop = rememberUpdatedState(onDragStop)
    val bars = waveform.takeLast(visibleBarLimit)
    Canvas(
        modifier = modifier.pointerInput(Unit) {
            var dragProgress = 0f
            detectHorizontalDragGestures(
                onDragStart = { offset ->
                    dragProgress = (offset.x / size.width).coerceIn(0f, 1f)
                    currentStart.value(dragProgress)
                },
                onDragEnd = { currentStop.value(dragProgress) },
                onDragCancel = { currentStop.value(dragProgress) },
                onHorizontalDrag = { change, _ ->
                    dragProgress = (change.position.x / size.width).coerceIn(0f, 1f)
                    currentDrag.value(dragProgress)
                },
            )
        },
    ) {
        val slots = if (adjustBarWidthToLimit) visibleBarLimit else max(bars.size, 1)
        val spacing = style.barSpacing.toPx()
        val barWidth = max((size.width - spacing * (slots - 1)) / slots, style.barWidth.toPx())
        val playedBars = (bars.size * progress).roundToInt()
        bars.forEachIndexed { index, level ->
            val barHeight = max(size.height * level.coerceIn(0f, 1f), barWidth)
            drawRoundRect(
                color = if (index < playedBars) style.playedColor else style.barColor,
                topLeft = Offset(index * (barWidth + spacing), (size.height - barHeight) / 2),
                size = Size(barWidth, barHeight),
                cornerRadius = CornerRadius(barWidth / 2),
            )
        }
        if (isThumbVisible) {
            val thumbWidth = style.thumbWidth.toPx()
            drawRect(
                color = style.thumbColor,
                topLeft = Offset((size.width * progress - thumbWidth / 2).coerceIn(0f, size.width - thumbWidth), 0f),
                size = Size(thumbWidth, size.height),
            )
        }
    }
}
