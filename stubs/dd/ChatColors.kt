package dd

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * The chat screens' colours as the decompiled chat list reads them: [backgroundColor] fills the
 * screen behind the list.
 */
open class ChatColors(val backgroundColor: Color) {
    /** The background colour, under the name the decompiled chat room reads. */
    val g: Color get() = backgroundColor

    /** The packed colour of an item's border, such as a poll switch row's. */
    open val border: Long get() = Color(0xFFDBDDE1).value.toLong()

    /** The packed colour of the border of an item in error. */
    open val errorBorder: Long get() = Color(0xFFFF3742).value.toLong()

    /** The dimming drawn over the screen behind a menu, under its obfuscated name. */
    open val j: Color get() = Color.Black.copy(alpha = 0.5f)
}

/**
 * The chat screens' shapes as the decompiled poll rows read them: [itemShape] frames one item,
 * [bottomSheet] a menu that rises from the bottom.
 */
class ChatShapes(
    val itemShape: Shape = RoundedCornerShape(16.dp),
    val bottomSheet: Shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
) {
    /** [bottomSheet], under its obfuscated name. */
    val g: Shape get() = bottomSheet

    /** The shape an attachment's preview image is clipped to, under its obfuscated name. */
    val e: Shape get() = itemShape

    /** The shape of the label laid over a link preview (its site or author name). */
    val i: Shape get() = RoundedCornerShape(topEnd = 16.dp)
}

/**
 * The composition local that holds the chat screens' [ChatColors]; a white background and a grey
 * icon tint ([y_2]) unless a chat theme provides others.
 */
object ChatStyleLocal {
    @JvmField
    val local: ProvidableCompositionLocal<ChatColors> =
        staticCompositionLocalOf { y_2(Color(0xFF7A7A7A).value.toLong()) }

    /** [local], under the name the poll switch row reads the colours by. */
    val colors: ProvidableCompositionLocal<ChatColors> get() = local

    /** The chat screens' [ChatShapes]. */
    @JvmField
    val shapes: ProvidableCompositionLocal<ChatShapes> = staticCompositionLocalOf { ChatShapes() }
}
