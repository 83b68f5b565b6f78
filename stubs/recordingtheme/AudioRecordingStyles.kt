package recordingtheme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Stop
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * Stream Chat Compose's audio recording theme under the renamed names the composer's recording
 * content reads, with plain default looks.
 */

private val Accent = Color(0xFF005FFF)
private val Muted = Color(0xFF7A7A7A)

/** An icon drawn from [vector] in [tint], [size] large; [painter] is the vector as a painter. */
class RecordingIconStyle(
    val vector: ImageVector,
    val tint: Color = Muted,
    val size: DpSize = DpSize(24.dp, 24.dp),
) {
    /** The icon as a painter, remembered in the composition that draws it. */
    val painter: Painter
        @Composable get() = rememberVectorPainter(vector)
}

/** A button or indicator of [size] with [padding] around its [icon]. */
class RecordingButtonStyle(
    val icon: RecordingIconStyle,
    val size: DpSize = DpSize(48.dp, 48.dp),
    val padding: PaddingValues = PaddingValues(0.dp),
)

/** A floating icon: its [container] drawn on a card of [shape] in [containerColor]. */
class FloatingIconStyle(
    val container: RecordingButtonStyle,
    val shape: Shape = CircleShape,
    val containerColor: Color = Color.White,
)

/**
 * The icons that float over the composer while recording: the held [mic], the [lock] to slide up
 * to, the [locked] one once it has been, and where the lock sits ([lockOffset], from the end and
 * above the rows).
 */
class FloatingIconsStyle(
    val mic: FloatingIconStyle = FloatingIconStyle(RecordingButtonStyle(RecordingIconStyle(Icons.Filled.Mic, Accent))),
    val lock: FloatingIconStyle = FloatingIconStyle(
        RecordingButtonStyle(RecordingIconStyle(Icons.Filled.LockOpen), DpSize(40.dp, 64.dp)),
        shape = androidx.compose.foundation.shape.RoundedCornerShape(20.dp),
    ),
    val locked: FloatingIconStyle = FloatingIconStyle(
        RecordingButtonStyle(RecordingIconStyle(Icons.Filled.Lock, Accent), DpSize(40.dp, 40.dp)),
    ),
    val lockOffset: DpOffset = DpOffset(4.dp, 16.dp),
)

/**
 * The "slide to cancel" hint: its [icon], [textStyle], the [spacing] after it, and how far the
 * finger must slide to cancel ([marginEnd]).
 */
class SlideToCancelStyle(
    val icon: RecordingIconStyle = RecordingIconStyle(Icons.Filled.ArrowBackIosNew, size = DpSize(16.dp, 16.dp)),
    val textStyle: TextStyle = TextStyle(fontSize = 14.sp, color = Muted),
    val spacing: Dp = 16.dp,
    val marginEnd: Dp = 96.dp,
)

/** The recording timer's text, in [textStyle] with [padding] around it. */
class RecordingTimerStyle(
    val textStyle: TextStyle = TextStyle(fontSize = 14.sp, color = Muted),
    val padding: PaddingValues = PaddingValues(horizontal = 8.dp),
)

/**
 * The waveform slider: bars [barWidth] wide and [barSpacing] apart, in [playedColor] up to the
 * progress and [barColor] after it, and a thumb [thumbWidth] wide in [thumbColor].
 */
class WaveformStyle(
    val barColor: Color = Muted,
    val playedColor: Color = Accent,
    val barWidth: Dp = 2.dp,
    val barSpacing: Dp = 1.dp,
    val thumbColor: Color = Accent,
    val thumbWidth: Dp = 4.dp,
)

/**
 * The playback row: its [height], the play and pause buttons of the review, the microphone shown
 * while recording ([micIndicator]), the timer, and the waveform with its padding.
 */
class PlaybackStyle(
    val height: Dp = 48.dp,
    val playButton: RecordingButtonStyle = RecordingButtonStyle(RecordingIconStyle(Icons.Filled.PlayArrow, Accent)),
    val pauseButton: RecordingButtonStyle = RecordingButtonStyle(RecordingIconStyle(Icons.Filled.Pause, Accent)),
    val micIndicator: RecordingButtonStyle = RecordingButtonStyle(RecordingIconStyle(Icons.Filled.Mic, Color.Red)),
    val timerStyle: RecordingTimerStyle = RecordingTimerStyle(),
    val waveformPadding: PaddingValues = PaddingValues(start = 72.dp, end = 8.dp),
    val waveformStyle: WaveformStyle = WaveformStyle(),
)

/** The controls row of a locked or stopped recording: its [height] and its three buttons. */
class ControlsStyle(
    val height: Dp = 48.dp,
    val deleteButton: RecordingButtonStyle = RecordingButtonStyle(RecordingIconStyle(Icons.Filled.Delete, Accent)),
    val stopButton: RecordingButtonStyle = RecordingButtonStyle(RecordingIconStyle(Icons.Filled.Stop, Color.Red)),
    val sendButton: RecordingButtonStyle = RecordingButtonStyle(RecordingIconStyle(Icons.Filled.Send, Accent)),
)

/**
 * The audio recording part of the chat theme; [holdToRecord] is the hint card shown when the
 * record button is only tapped, read by the compiled popup content (composeui) as a Java field.
 */
class AudioRecordingStyle(
    val micButton: RecordingButtonStyle = RecordingButtonStyle(RecordingIconStyle(Icons.Filled.Mic)),
    val floatingIcons: FloatingIconsStyle = FloatingIconsStyle(),
    val slideToCancel: SlideToCancelStyle = SlideToCancelStyle(),
    val playback: PlaybackStyle = PlaybackStyle(),
    val controls: ControlsStyle = ControlsStyle(),
    @JvmField val holdToRecord: fd.d_2 = fd.d_2(),
)
