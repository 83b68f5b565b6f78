/*
 * Holds the plain value types of a recording attachment's theme, which nest into one another: a
 * button, for example, holds a size, a padding and an icon with its own size. Padding also
 * implements PaddingValues and maps its start and end to left and right by layout direction, so
 * the same value can pad Compose layouts.
 */
package style

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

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

/**
 * Padding of [start], [top], [end] and [bottom] dp around a component; as PaddingValues it also
 * pads content that takes Compose's padding, such as a quoted message.
 */
data class Padding(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float,
) : PaddingValues {
    /**
     * Start is the left side only in left-to-right layouts. For example, Padding(4f, 0f, 8f, 0f)
     * gives 4 dp on the left in LTR and 8 dp on the left in RTL.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        if (layoutDirection == LayoutDirection.Ltr) start.dp else end.dp

    override fun calculateTopPadding(): Dp = top.dp

    /**
     * This mirrors the left side: the same example gives 8 dp on the right in LTR and 4 dp on the
     * right in RTL.
     */
    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        if (layoutDirection == LayoutDirection.Ltr) end.dp else start.dp

    override fun calculateBottomPadding(): Dp = bottom.dp

    /**
     * NONE is one shared instance with zero on every side, reachable from Java as a static field.
     */
    companion object {
        /** No padding on any side. */
        @JvmField
        val NONE = Padding(0f, 0f, 0f, 0f)
    }
}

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
