package style

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle

/*
 * The parts of a voice recording attachment's theme (chat.audio.AudioRecordingAttachmentTheme),
 * in the shapes that the composer's text field style builds them with. Sizes are in dp, held as
 * plain floats so that the Java builder can construct them.
 */

/** A component's size: [width] by [height] dp; an infinite width fills the parent. */
data class ActivityTask(
    val width: Float,
    val height: Float,
)

/** Padding of [start], [top], [end] and [bottom] dp around a component. */
data class Padding(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float,
)

/** An icon drawn with [painter] in the packed colour [tint], [size] large. */
data class ContentTypeIcon(
    val painter: Painter,
    val tint: Long,
    val size: ActivityTask,
)

/** A button (such as play or pause) of [size] with [padding] around [icon]. */
data class ButtonStyle(
    val size: ActivityTask,
    val padding: Padding,
    val icon: ContentTypeIcon,
)

/** A text box (such as the timer or the speed button) of [size] with [padding], on [backgroundColor] (packed), its text in [textStyle]. */
data class TimerStyle(
    val size: ActivityTask,
    val padding: Padding,
    val backgroundColor: Long,
    val textStyle: TextStyle,
)

/** The waveform's seek slider: [height] dp tall, its thumb drawn as [style] says. */
data class WaveformSliderStyle(
    val height: Float,
    val style: app.styles.WaveformSliderStyle,
)
