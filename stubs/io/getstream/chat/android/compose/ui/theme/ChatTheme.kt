/*
 * The values here are fixed light ones held in an object. The library's ChatTheme supplies them
 * through its composable, which follows the system's dark mode by default.
 */
package io.getstream.chat.android.compose.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.getstream.chat.android.ui.common.helper.ChannelNameFormatter

/**
 * Stands in for Stream Chat Compose's `ChatTheme`, which no registry serves: the light theme's
 * colours, text styles, sizes and shapes that the app's chat pieces read.
 */
object ChatTheme {
    val colors = StreamColors()
    val typography = StreamTypography()
    val dimens = StreamDimens()
    val shapes = StreamShapes()
    val ownMessageTheme = MessageTheme(backgroundColor = Color(0xFFE9EAED))

    /** The name a chat screen gives a channel. */
    val channelNameFormatter: ChannelNameFormatter = ChannelNameFormatter.defaultFormatter()
}

/** Text colours: main text and secondary text such as times. */
data class StreamColors(
    val textHighEmphasis: Color = Color(0xFF000000),
    val textLowEmphasis: Color = Color(0xFF72767E),
    /** The accent of progress indicators and highlights. */
    val primaryAccent: Color = Color(0xFF005FFF),
)

/** Text styles: message body and small print. */
data class StreamTypography(
    val body: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W400),
    val footnote: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.W400),
    /** A header's subtitle. */
    val subtitleBold: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.W500),
    /** A header's title. */
    val title3Bold: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.W500),
)

/** Sizes: the widest a message bubble may grow. */
data class StreamDimens(val messageItemMaxWidth: Dp = 250.dp)

/** Shapes: the current user's bubble, with a square corner at the bottom end. */
data class StreamShapes(
    val myMessageBubble: Shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 16.dp),
)

/** Look of one side's messages. */
data class MessageTheme(val backgroundColor: Color)
