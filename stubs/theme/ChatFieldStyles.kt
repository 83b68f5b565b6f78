package theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import chat.audio.AudioRecordingAttachmentTheme
import dorretor.QuotedMessageStyle
import message.FillColor
import style.Padding

/*
 * Plain stand-ins for the bundled chat UI theme's style holders under the renamed names that the
 * Java text style builders (app/call/ui2/TextFieldUtils.java, ContentUtils.java) make; nothing in
 * the tree shows more of them than the values they are made with. Colours are packed Compose
 * colours.
 */

/**
 * The message input field's look: its [textStyle], [padding], [containerColor] and [border] (none
 * while it takes input), the [cornerStyle] of its box, the [secondaryTextStyle] of its hint, its
 * [backgroundColor] and [labelColor], the [audioRecordingTheme] of a recorded voice message, the
 * [quotedMessageStyle] of a message being replied to on the [quoteBackground], and the
 * [outlineColor] of its edge.
 */
data class TextFieldStyle(
    val textStyle: TextStyle,
    val padding: Padding,
    val containerColor: Long,
    val border: BorderStroke?,
    val cornerStyle: CornerStyle,
    val secondaryTextStyle: TextStyle,
    val backgroundColor: Long,
    val labelColor: Long,
    val audioRecordingTheme: AudioRecordingAttachmentTheme,
    val quotedMessageStyle: QuotedMessageStyle,
    val quoteBackground: FillColor,
    val outlineColor: Long,
)

/**
 * The corners of the input field's box, [startCorner] and [endCorner], and its shape when
 * [focused] and when in [error].
 */
data class CornerStyle(
    val startCorner: CornerSize,
    val endCorner: CornerSize,
    val focused: Shape,
    val error: Shape,
)

/** A text style resolved against the chat colours: [textStyle] and the [textColor] it goes with. */
data class ResolvedTextStyle(
    val textColor: Long,
    val textStyle: TextStyle,
)
