package app.call.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.call.actions.ChatListActions
import composecall.callComposable
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

/**
 * Glue for decompiled Compose-compiler output: the chat list parts of ChatListComponents.kt in the
 * form the compiled scaffold slot calls them (through the file's class, with an explicit Composer
 * and changed mask). Each hands on to the composable of that file.
 */
object ChatListComponents {

    /**
     * [app.call.ui2.EmptyChannelsMessage] with [count] in a box laid out by [modifier], run on
     * [composer]. It is drawn while the list loads, when there is no sort to switch yet, so its tab
     * buttons ask nothing of the screen.
     */
    fun EmptyChannelsMessage(count: Int, changed: Int, modifier: Modifier, composer: Composer) {
        callComposable(composer, 0) {
            Box(modifier) {
                app.call.ui2.EmptyChannelsMessage(count, object : ChatListActions {
                    override fun onFirstTabSelected() = Unit
                    override fun onSecondTabSelected() = Unit
                })
            }
        }
    }

    /** [app.call.ui2.ErrorView] for [error], whose retry runs [onRetry], run on [composer]. */
    fun ErrorView(
        modifier: Modifier,
        error: Throwable?,
        onRetry: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) { app.call.ui2.ErrorView(modifier, error, onRetry) }
    }

    /**
     * The list row of [channel] as [user] sees it (the channel's name, or its other members'),
     * run on [composer].
     */
    fun channelItem(channel: Channel, user: User, composer: Composer?, changed: Int) {
        callComposable(composer!!, 0) { ChannelName(channel, user, Modifier) }
    }

    /** [app.call.ui2.ErrorView] in [modifier] (the whole slot when null), with no retry, run on [composer]. */
    fun ErrorView(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer) {
        callComposable(composer, 0) { app.call.ui2.ErrorView(modifier ?: Modifier, null, {}) }
    }

    /**
     * [app.call.ui2.ChannelPreviewRow] of [channel] in the row [scope], with its trailing icon when
     * [showTrailingIcon], as [currentUser] sees it, run on [composer]. Without a current user
     * nothing is drawn.
     */
    fun ChannelPreviewRow(scope: RowScope, channel: Channel, showTrailingIcon: Boolean, currentUser: User?, composer: Composer, changed: Int) {
        callComposable(composer, 0) {
            if (currentUser != null) with(scope) { ChannelPreviewRow(channel, showTrailingIcon, currentUser) }
        }
    }
}
