package dd

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.ui.common.helper.ChannelNameFormatter

/**
 * Stands in for the chat theme's colours under their obfuscated name, as the attachment icons of
 * the media preview and the chat room read them: the chat screens' [ChatColors] on a white
 * background, with [a] the packed tint of low-emphasis icons.
 */
class y_2(@JvmField val a: Long) : ChatColors(Color.White) {
    /** The packed background of the label laid over a link preview. */
    val i: Long get() = Color(0xFFE9F2FF).value.toLong()

    /** The packed text colour of the label laid over a link preview (the accent). */
    val l: Long get() = Color(0xFF005FFF).value.toLong()

    /** The colour of an item's border ([border]), as the attachment items' outline reads it. */
    val e: Color get() = Color(border.toULong())
}

/**
 * The chat theme's locals under their obfuscated holder: [a] is [ChatStyleLocal.local], [d] the
 * shapes ([ChatStyleLocal.shapes]), [c] the text styles, [r] the channel name formatter and
 * [l_2] the reaction icons.
 */
object g_2 {
    @JvmField
    val a: ProvidableCompositionLocal<ChatColors> = ChatStyleLocal.local

    @JvmField
    val d: ProvidableCompositionLocal<ChatShapes> = ChatStyleLocal.shapes

    /** The chat theme's text styles ([D_2]). */
    @JvmField
    val c: ProvidableCompositionLocal<D_2> = staticCompositionLocalOf { D_2() }

    /** The formatter that names a channel for the current user, as the chat theme sets it. */
    @JvmField
    val r: ProvidableCompositionLocal<ChannelNameFormatter> =
        staticCompositionLocalOf { ChatTheme.channelNameFormatter }

    @JvmField
    val l_2: ProvidableCompositionLocal<ReactionIcons> = staticCompositionLocalOf { ReactionIcons() }

    /**
     * The chat theme composable in its compiled form, as the media gallery calls it: the theme's
     * settings come as positional arguments (all left at their defaults but [showHeader] and the
     * attachment setting), then the [content] drawn inside the theme, the Composer and the
     * compiler's masks. The chat colours come from [ChatStyleLocal], so it draws [content] as it
     * is.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        isInDarkMode: Boolean,
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        p6: Any?,
        p7: Any?,
        p8: Any?,
        p9: Any?,
        p10: Any?,
        p11: Any?,
        p12: Any?,
        p13: Any?,
        p14: Any?,
        p15: Any?,
        p16: Any?,
        p17: Any?,
        p18: Any?,
        p19: Any?,
        p20: Any?,
        p21: Any?,
        p22: Any?,
        p23: Any?,
        p24: Any?,
        p25: Any?,
        p26: Any?,
        p27: Any?,
        p28: Any?,
        p29: Any?,
        p30: Any?,
        showHeader: Boolean,
        attachmentSetting: Any?,
        videoThumbnailsEnabled: Boolean,
        p34: Any?,
        p35: Any?,
        p36: Any?,
        p37: Any?,
        p38: Any?,
        p39: Any?,
        p40: Any?,
        p41: Any?,
        p42: Any?,
        p43: Any?,
        content: androidx.compose.runtime.internal.ComposableLambda,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        changed3: Int,
        changed4: Int,
        defaults: Int,
    ) {
        // Unlike Stream's ChatTheme, which provides its colours, shapes, typography and other
        // settings to the content, this stub ignores every argument and provides no locals, so the
        // content reads each local's default.
        content.invoke(composer, 0)
    }
}
