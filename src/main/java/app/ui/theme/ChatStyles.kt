package app.ui.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import recordingtheme.AudioRecordingStyle

/**
 * The chat screens' overall style; the chat composables read it to join the theme, and the
 * composer's recording content reads its [audioRecording] part.
 */
class ChatStyle(val audioRecording: AudioRecordingStyle = AudioRecordingStyle())

/**
 * The colours of chat text and icons: [color] for text, [tint] for icons, packed as a Compose
 * colour's value so Java composables can pass it on; [accentColor], [primaryColor] and
 * [secondaryColor] for an icon that is enabled, focused, or neither; [titleIconTint] and
 * [titleTextColor] for a list title's icon and text; [textStyle] for a row's plain text, such as a
 * poll's section labels. The packed colours that follow are those the Java message input style
 * reads: [containerColor] and [disabledContainerColor] behind the input bar, [borderColor] around
 * a field that takes no input, [secondaryTextColor] and [disabledSecondaryTextColor] for hints,
 * [fieldBackgroundColor] and [disabledFieldBackgroundColor] behind the field, [labelColor],
 * [timerTextColor] for a recording's timer, [accentContainerColor] behind a quoted message and
 * [outlineColor] for the field's edge.
 */
class ChatTextStyle(
    val color: Color = Color.Black,
    @JvmField val tint: Long = Color.Gray.value.toLong(),
    val accentColor: Color = Color(0xFF005FFF),
    val primaryColor: Color = Color.Black,
    val secondaryColor: Color = Color.Gray,
    val titleIconTint: Color = Color.Gray,
    val titleTextColor: Color = Color.Black,
    @JvmField val textStyle: TextStyle = TextStyle(fontSize = 14.sp),
    @JvmField val containerColor: Long = Color.White.value.toLong(),
    @JvmField val disabledContainerColor: Long = Color(0xFFE9EAED).value.toLong(),
    @JvmField val borderColor: Long = Color(0xFFDBDDE1).value.toLong(),
    @JvmField val secondaryTextColor: Long = secondaryColor.value.toLong(),
    @JvmField val disabledSecondaryTextColor: Long = Color(0xFFB4B7BB).value.toLong(),
    @JvmField val fieldBackgroundColor: Long = Color(0xFFE9EAED).value.toLong(),
    @JvmField val disabledFieldBackgroundColor: Long = Color(0xFFDBDDE1).value.toLong(),
    @JvmField val labelColor: Long = secondaryColor.value.toLong(),
    @JvmField val timerTextColor: Long = secondaryColor.value.toLong(),
    @JvmField val accentContainerColor: Long = Color(0xFFE9F2FF).value.toLong(),
    @JvmField val outlineColor: Long = Color(0xFFDBDDE1).value.toLong(),
) {
    /**
     * The whole chat colour set, each packed, in the order the light and dark sets are read from
     * the colour resources (app/call/ui2/ScaleUtils.java); the colours above are taken from it.
     */
    constructor(
        textHighEmphasis: Long,
        textHighEmphasisInverse: Long,
        textLowEmphasis: Long,
        disabled: Long,
        borders: Long,
        inputBackground: Long,
        appBackground: Long,
        barsBackground: Long,
        linkBackground: Long,
        overlay: Long,
        overlayDark: Long,
        primaryAccent: Long,
        errorAccent: Long,
        infoAccent: Long,
        highlight: Long,
        ownMessagesBackground: Long,
        otherMessagesBackground: Long,
        deletedMessagesBackground: Long,
        giphyMessageBackground: Long,
        threadSeparatorGradientStart: Long,
        threadSeparatorGradientEnd: Long,
        mediaShimmerBase: Long,
        mediaShimmerHighlights: Long,
        ownMessageText: Long,
        otherMessageText: Long,
        imageBackgroundMessageList: Long,
        imageBackgroundMediaGalleryPicker: Long,
        videoBackgroundMessageList: Long,
        videoBackgroundMediaGalleryPicker: Long,
        showMoreCountText: Long,
        showMoreOverlay: Long,
        ownMessageQuotedBackground: Long,
        otherMessageQuotedBackground: Long,
        ownMessageQuotedText: Long,
        otherMessageQuotedText: Long,
    ) : this(
        color = Color(textHighEmphasis.toULong()),
        tint = textLowEmphasis,
        accentColor = Color(primaryAccent.toULong()),
        primaryColor = Color(textHighEmphasis.toULong()),
        secondaryColor = Color(textLowEmphasis.toULong()),
        titleIconTint = Color(textLowEmphasis.toULong()),
        titleTextColor = Color(textHighEmphasis.toULong()),
        containerColor = barsBackground,
        disabledContainerColor = inputBackground,
        borderColor = borders,
        secondaryTextColor = textLowEmphasis,
        disabledSecondaryTextColor = disabled,
        fieldBackgroundColor = inputBackground,
        disabledFieldBackgroundColor = borders,
        labelColor = textLowEmphasis,
        timerTextColor = textLowEmphasis,
        accentContainerColor = linkBackground,
        outlineColor = borders,
    )

    /** Tint of the header's icons, such as the back icon outside selection mode. */
    val iconColor: Color get() = titleIconTint

    /** [tint] as a colour: the tint of plain icons, such as the composer's cancel icon. */
    val iconTint: Color get() = Color(tint.toULong())

    /** [color], under the name the poll's discard dialog reads text colour by. */
    val textColor: Color get() = color

    /** The scrim behind a dialog, such as the poll's discard dialog. */
    val backgroundColor: Color get() = Color(0x80000000)

    /** The surface of a dialog's card. */
    val surfaceColor: Color get() = Color.White

    /** [color] packed, for the Java restart lambdas that pass colours as longs. */
    @JvmField
    val packedColor: Long = color.value.toLong()

    /** [accentColor] packed: the tint of an action that can be taken, such as sending picked attachments. */
    @JvmField
    val enabledColor: Long = accentColor.value.toLong()

    /** [secondaryColor] packed: the tint of an action that can't be taken yet. */
    @JvmField
    val disabledColor: Long = secondaryColor.value.toLong()
}

/**
 * The chat screens' text styles: [body] for running text, [title] for a list title, [footnote]
 * for small print such as a message's time, [avatarInitials] for the initials of an avatar
 * without a picture, [groupAvatarInitials] for those of a group avatar's smaller parts and
 * [bodyBold] for emphasised running text, such as the composer's cancel label.
 */
class ChatTypography(
    val body: TextStyle = TextStyle(fontSize = 16.sp),
    val title: TextStyle = TextStyle(fontSize = 14.sp),
    val footnote: TextStyle = TextStyle(fontSize = 12.sp),
    val avatarInitials: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold),
    val groupAvatarInitials: TextStyle = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Bold),
    val bodyBold: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
)

/**
 * The chat screens' shapes: [avatar] clips a user's or a channel's avatar; [enabledBorder] and
 * [disabledBorder] frame the message input field while it takes input and while it doesn't.
 */
class ChatShapes(
    val avatar: Shape = CircleShape,
    @JvmField val enabledBorder: Shape = RoundedCornerShape(24.dp),
    @JvmField val disabledBorder: Shape = RoundedCornerShape(24.dp),
)
