/*
 * Supplies the default chat-list parts (loading spinners, dividers and avatars) as open
 * composables, so a subclass provided through ThemeLocals.LocalComponentFactory can replace any of
 * them. The boxContent, itemContent and trailingItemContent bridges let callers holding an
 * explicit Composer run the scoped composables through callComposable. The avatar methods funnel
 * into one another: ChannelImage and UserImage both end in Avatar, so overriding Avatar alone
 * restyles every single avatar. GroupImage instead goes to renderParticipantAvatars.
 */
package theme

import app.call.ui2.initials
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.call.ui.QuotedMessageAuthorAvatar
import app.call.ui.renderParticipantAvatars
import app.ui.theme.ChatStyleLocal
import composecall.callComposable
import io.getstream.chat.android.models.User

/**
 * The replaceable parts of the chat lists, which the lists' composable singletons draw through
 * [ThemeLocals.LocalComponentFactory]: the loading state that fills a list's box, the item shown
 * while a further page loads, the divider that follows an item, and the avatars of users,
 * channels and groups. A chat theme can provide a subclass that draws them otherwise.
 */
open class ComponentFactory {

    /** A list's loading state: a spinner in the middle of the list's box. */
    @Composable
    open fun BoxScope.LoadingContent() {
        // align needs the BoxScope receiver, which is why LoadingContent is an extension on
        // BoxScope.
        CircularProgressIndicator(Modifier.align(Alignment.Center))
    }

    /** The item at a list's end while the next page loads: a small spinner across the row. */
    @Composable
    open fun LazyItemScope.LoadingMoreItem() {
        // Full width, so the spinner centres across the row. The 8 dp padding on every side makes
        // the row 24 + 16 = 40 dp tall.
        Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
        }
    }

    /** The thin line that follows an item of a list. */
    @Composable
    open fun LazyItemScope.DividerItem() {
        HorizontalDivider()
    }

    /** [LoadingContent] in [scope] on [composer], as the compiled slots call it. */
    fun boxContent(scope: BoxScope, composer: Composer) {
        // Dispatches through this, so a subclass's override of LoadingContent is the one drawn.
        // The changed mask passed is 0.
        callComposable(composer, 0) { scope.LoadingContent() }
    }

    /** [LoadingMoreItem] in [scope] on [composer], as the compiled slots call it. */
    fun itemContent(scope: LazyItemScope, composer: Composer) {
        // Like boxContent, this dispatches virtually, so an overridden LoadingMoreItem is used.
        callComposable(composer, 0) { scope.LoadingMoreItem() }
    }

    /** [DividerItem] in [scope] on [composer], as the compiled slots call it. */
    fun trailingItemContent(scope: LazyItemScope, composer: Composer) {
        // Like boxContent, this dispatches virtually, so an overridden DividerItem is used.
        callComposable(composer, 0) { scope.DividerItem() }
    }

    /**
     * One avatar: the picture at [imageUrl], or [initials] in [textStyle] moved by [offset] while
     * it loads or when there is none, clipped to [shape]; a tap calls [onClick] when it is set.
     */
    @Composable
    open fun Avatar(
        modifier: Modifier,
        imageUrl: String,
        initials: String,
        shape: Shape,
        textStyle: TextStyle,
        contentDescription: String?,
        offset: DpOffset,
        onClick: (() -> Unit)?,
    ) {
        // Arguments are passed positionally. QuotedMessageAuthorAvatar takes imageUrl and initials
        // first and modifier third, an order that differs from Avatar's own.
        QuotedMessageAuthorAvatar(imageUrl, initials, modifier, shape, textStyle, contentDescription, offset, onClick)
    }

    /** A channel's own picture at [imageUrl], with [channelInitialsText] standing in for it. */
    @Composable
    open fun ChannelImage(
        modifier: Modifier,
        imageUrl: String,
        channelInitialsText: String,
        shape: Shape,
        textStyle: TextStyle,
        contentDescription: String?,
        onClick: (() -> Unit)?,
    ) {
        // A channel image gives its initials no offset, DpOffset(0, 0). Because it goes through
        // Avatar, a subclass's Avatar also draws channel images.
        Avatar(modifier, imageUrl, channelInitialsText, shape, textStyle, contentDescription, DpOffset(0.dp, 0.dp), onClick)
    }

    /**
     * [user]'s avatar; when [showOnlineIndicator] is set and the user is online, [onlineIndicator]
     * draws over it.
     */
    @Composable
    open fun UserImage(
        modifier: Modifier,
        user: User,
        textStyle: TextStyle,
        showOnlineIndicator: Boolean,
        onlineIndicator: @Composable BoxScope.() -> Unit,
        onClick: (() -> Unit)?,
    ) {
        // The Box lets the indicator draw over the avatar in the same bounds. matchParentSize
        // makes the avatar take the Box's size without adding to it.
        Box(modifier) {
            // The user's name supplies both the initials and the content description. The shape
            // comes from ChatStyleLocal.LocalShapes, not from a parameter.
            Avatar(
                Modifier.matchParentSize(),
                user.image,
                user.name.initials(),
                ChatStyleLocal.LocalShapes.current.avatar,
                textStyle,
                user.name,
                DpOffset(0.dp, 0.dp),
                onClick,
            )
            // Both conditions must hold: with showOnlineIndicator false, an online user still
            // shows no indicator.
            if (showOnlineIndicator && user.online) {
                onlineIndicator()
            }
        }
    }

    /** The avatars of up to four of [users] in one [shape], as a group channel shows its members. */
    @Composable
    open fun GroupImage(
        modifier: Modifier,
        users: List<User>,
        shape: Shape,
        textStyle: TextStyle,
        onClick: (() -> Unit)?,
    ) {
        // Copies users into a new ArrayList before handing them to renderParticipantAvatars.
        renderParticipantAvatars(ArrayList(users), modifier, shape, textStyle, onClick)
    }
}
