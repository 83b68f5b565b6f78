package chat

import androidx.compose.foundation.shape.RoundedCornerShape

/*
 * Stand in for the bundled chat UI theme's colour set and input style under the renamed names
 * that the decompiled chat composables read; each value is a packed Compose colour.
 */

/** The chat colours that the composables read: [textColor] for text, [lineColor] for borders. */
class ChatColors(
    @JvmField val textColor: Long,
    @JvmField val lineColor: Long,
)

/**
 * The shape part of a chat style: corner [cornerRadius] and [spacing] in dp, the border
 * [borderColor] and [shape], the [fillColor] and its [fillShape]; [defaults] is the compiled
 * default mask, kept as given.
 */
class ChatStyleShape(
    @JvmField val cornerRadius: Float,
    @JvmField val spacing: Float,
    @JvmField val borderColor: Long,
    @JvmField val shape: RoundedCornerShape,
    @JvmField val fillColor: Long,
    @JvmField val fillShape: RoundedCornerShape,
    @JvmField val defaults: Int,
)

/** The line part of a chat style: [width] in dp, the line's [color] and its [background]. */
class ChatTextStyle(
    @JvmField val width: Int,
    @JvmField val color: Long,
    @JvmField val background: Long,
)

/** A chat style: its [shape] part and its [text] (line) part. */
class ChatStyle(
    @JvmField val shape: ChatStyleShape,
    @JvmField val text: ChatTextStyle,
)
