package app.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The chat screens' theme values, as composition locals that a chat theme provides and the chat
 * composables read.
 */
object ChatStyleLocal {
    /** The chat screens' overall style. */
    @JvmField
    val LOCAL_CHAT_STYLE: ProvidableCompositionLocal<ChatStyle> = staticCompositionLocalOf { ChatStyle() }

    /** The colours of chat text and icons. */
    @JvmField
    val LOCAL_TEXT_STYLE: ProvidableCompositionLocal<ChatTextStyle> = staticCompositionLocalOf { ChatTextStyle() }

    /** The chat screens' text styles. */
    @JvmField
    val LOCAL_TYPOGRAPHY: ProvidableCompositionLocal<ChatTypography> = staticCompositionLocalOf { ChatTypography() }

    /** [LOCAL_TEXT_STYLE], under the name the Kotlin composables use. */
    val textStyle: ProvidableCompositionLocal<ChatTextStyle> get() = LOCAL_TEXT_STYLE

    /** [LOCAL_TEXT_STYLE], under the name the composer's pickers read it by. */
    val localStyle: ProvidableCompositionLocal<ChatTextStyle> get() = LOCAL_TEXT_STYLE

    /** [LOCAL_TEXT_STYLE], under the name the message header reads its text and icon colours by. */
    @JvmField
    val LOCAL_COLORS: ProvidableCompositionLocal<ChatTextStyle> = LOCAL_TEXT_STYLE

    /** [LOCAL_TYPOGRAPHY], under the name the Kotlin composables use. */
    val typography: ProvidableCompositionLocal<ChatTypography> get() = LOCAL_TYPOGRAPHY

    /** [LOCAL_TEXT_STYLE], under the name the selection icons read it by. */
    val style: ProvidableCompositionLocal<ChatTextStyle> get() = LOCAL_TEXT_STYLE

    /** [LOCAL_TEXT_STYLE], under the name the poll's dialogs read it by. */
    val local: ProvidableCompositionLocal<ChatTextStyle> get() = LOCAL_TEXT_STYLE

    /**
     * How the chat screens format dates and times; a chat theme provides one made for its
     * context, as none can be made without.
     */
    val dateFormatter: ProvidableCompositionLocal<chat.time.DateFormatter> =
        staticCompositionLocalOf { error("No DateFormatter provided") }

    /** [LOCAL_TEXT_STYLE], under the name the Java empty-state text reads it by. */
    @JvmField
    val LOCAL: ProvidableCompositionLocal<ChatTextStyle> = LOCAL_TEXT_STYLE

    /** [ImageUrlTransformerLocal], under the name the attachment thumbnails read it by. */
    val LocalImageResizing: ProvidableCompositionLocal<ImageUrlTransformer> get() = ImageUrlTransformerLocal

    /** The sizes of the chat screens' parts. */
    val LocalDimens: ProvidableCompositionLocal<ChatDimens> = staticCompositionLocalOf { ChatDimens() }

    /** [LOCAL_TYPOGRAPHY], under the name the channel avatars read it by. */
    val LocalTypography: ProvidableCompositionLocal<ChatTypography> get() = LOCAL_TYPOGRAPHY

    /** The chat screens' shapes, such as an avatar's. */
    val LocalShapes: ProvidableCompositionLocal<ChatShapes> = staticCompositionLocalOf { ChatShapes() }

    /**
     * The chat screens' replaceable parts ([theme.ThemeLocals.LocalComponentFactory]), under the
     * name the channel avatars draw their user, channel and group images through.
     */
    val LocalComponentFactory: ProvidableCompositionLocal<theme.ComponentFactory>
        get() = theme.ThemeLocals.LocalComponentFactory

    /** Whose online presence the chat screens show. */
    val LocalUserPresence: ProvidableCompositionLocal<presence.UserPresence> =
        staticCompositionLocalOf { presence.UserPresence() }
}
