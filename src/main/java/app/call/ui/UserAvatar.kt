/*
 * Draws a user's avatar from a plain static call that passes every option explicitly.
 * showUserAvatar runs UserAvatarBox inside callComposable and turns the online-indicator lambda
 * into a BoxScope slot. UserAvatarBox hands the picture, initials, shape, text style and offset to
 * QuotedMessageAuthorAvatar, which fills a tagged box. It then adds the indicator on top when
 * asked to and the user is online.
 */
package app.call.ui

import app.call.ui2.initials
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.chat.avatar.OnlineIndicatorAlignment
import composecall.callComposable
import io.getstream.chat.android.models.User

/**
 * A user's avatar in the compiled form (explicit Composer and changed masks) that its restart
 * lambda (chat.compose.UserProfileLambda) re-calls: the user's picture, or the initials of the
 * name while it loads or when there is none, with the online indicator over it.
 */
object UserAvatar {
    /**
     * [user]'s avatar on [shape] within [modifier]; the initials are drawn in [textStyle], moved by
     * [initialsOffset] (a DpOffset packed as x in the high 32 bits, y in the low, each a Float's
     * bits in dp). When [showOnlineIndicator] is set and the user is online, [onlineIndicator]
     * (a slot on the avatar's box) draws over it at [onlineIndicatorAlignment]. A tap calls
     * [onClick] when it is set.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showUserAvatar(
        user: User,
        modifier: Modifier,
        shape: Shape,
        textStyle: TextStyle,
        contentDescription: String?,
        showOnlineIndicator: Boolean,
        onlineIndicatorAlignment: OnlineIndicatorAlignment,
        initialsOffset: Long,
        onlineIndicator: ComposableLambda,
        onClick: Function0<Any?>?,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        // The avatar body runs against the composer given by the caller.
        callComposable(composer, 0) {
            UserAvatarBox(user, modifier, shape, textStyle, contentDescription, showOnlineIndicator, initialsOffset, onClick) {
                // The slot runs with the avatar box as receiver and the current composer, with 0
                // as its changed mask.
                onlineIndicator.invoke(this, currentComposer, 0)
            }
        }
    }
}

/** The avatar body of [UserAvatar.showUserAvatar], with [onlineIndicator] as a plain slot. */
@Composable
private fun UserAvatarBox(
    user: User,
    modifier: Modifier,
    shape: Shape,
    textStyle: TextStyle,
    contentDescription: String?,
    showOnlineIndicator: Boolean,
    initialsOffset: Long,
    onClick: Function0<Any?>?,
    onlineIndicator: @Composable BoxScope.() -> Unit,
) {
    // The test tag lets UI tests find the avatar. The picture fills this box through
    // matchParentSize, so the box's size comes from modifier.
    Box(modifier.testTag("Stream_UserAvatar")) {
        // The offset unpacks initialsOffset: the upper 32 bits hold x's Float bits and the lower
        // 32 hold y's. For example, 0x4080000000000000 gives x = 4.0 dp (bits 0x40800000) and y =
        // 0 dp. With no contentDescription, the user's name is used. onClick is wrapped to return
        // Unit, and a null onClick stays null.
        QuotedMessageAuthorAvatar(
            imageUrl = user.image,
            initials = user.name.initials(),
            modifier = Modifier.matchParentSize(),
            avatarBorder = shape,
            textStyle = textStyle,
            contentDescription = contentDescription ?: user.name,
            offset = DpOffset(
                Float.fromBits((initialsOffset ushr 32).toInt()).dp,
                Float.fromBits(initialsOffset.toInt()).dp,
            ),
            onClick = onClick?.let { { it.invoke(); Unit } },
        )
        // Both the flag and user.online must hold; an offline user never shows the indicator.
        if (showOnlineIndicator && user.online) {
            // The indicator is called after the picture, so it draws above it.
            onlineIndicator()
        }
    }
}
