/*
 * Adapts a compiled-form avatar call into a normal call of the top-level showChannelAvatar
 * composable. It forwards every argument by name, and turns the compiled online-indicator slot and
 * the optional click callback into the lambda shapes that the composable expects.
 */
package app.call.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.chat.avatar.OnlineIndicatorAlignment
import composecall.callComposable
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

/**
 * A channel's avatar in the compiled form (explicit Composer and changed masks) that its restart
 * lambda (chat.compose.ChannelItemLambda) re-calls: [showChannelAvatar] with every argument given.
 */
object ChannelAvatars {
    /**
     * The avatar of [channel] as [currentUser] sees it (see the composable [showChannelAvatar]);
     * [onlineIndicator] is the compiled slot drawn on the avatar's box.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showChannelAvatar(
        channel: Channel,
        currentUser: User?,
        modifier: Modifier,
        shape: Shape,
        textStyle: TextStyle,
        groupAvatarTextStyle: TextStyle,
        showOnlineIndicator: Boolean,
        onlineIndicatorAlignment: OnlineIndicatorAlignment,
        onlineIndicator: ComposableLambda,
        title: String?,
        onClick: Function0<Any?>?,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        // The indicator slot is rewrapped so the compiled lambda runs with the slot's receiver,
        // the current composer and mask 0; a Function0 click is rewrapped to return Unit, and a
        // null click stays null.
        callComposable(composer, 0) {
            // The package-qualified name sends this call to the top-level composable rather than
            // to this object's member of the same name.
            app.call.ui.showChannelAvatar(
                channel = channel,
                currentUser = currentUser,
                modifier = modifier,
                shape = shape,
                textStyle = textStyle,
                groupAvatarTextStyle = groupAvatarTextStyle,
                showOnlineIndicator = showOnlineIndicator,
                onlineIndicatorAlignment = onlineIndicatorAlignment,
                onlineIndicator = { onlineIndicator.invoke(this, currentComposer, 0) },
                title = title,
                onClick = onClick?.let { { it.invoke(); Unit } },
            )
        }
    }
}
