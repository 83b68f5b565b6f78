/*
 * Provides the composable body of one lazy list item, in three variants chosen by kind. Kinds 0
 * and 1, built by the first constructor, look up the entry at the given index in a stored list.
 * They pad the outer edge of the first or last item by a theme dimension, then draw it as a
 * vertical column item or a horizontal row item. Kind 2, built by the second constructor, receives
 * a MessageItemState and draws it with MessageItems.MessageItem, using stored callbacks, an event
 * handler and default slots. Each variant first merges Compose change flags and skips drawing when
 * the masked flags show unchanged inputs and the composer is skipping.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.login.content

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.call.member.CallState
import app.call.member.ListEntry
import app.call.ui.AvatarImage
import app.call.ui.CallScreens
import app.call.ui2.MessageItems
import app.chat.flow.MessageCallback
import app.chat.ui2.DefaultMessageSlots
import app.eventhandling.EventHandler
import app.theme.ThemeDefaults
import app.viewstate.ChatColorProvider as EntryContent
import androidx.compose.ui.unit.dp
import fh.t_2
import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt
import kotlin.jvm.internal.Lambda
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState

public class MessageListItemContent : Lambda<Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {

    @JvmField
    public val kind: Int
    /**
     * Holds the entry list for kinds 0 and 1 and the reaction sorting for kind 2. Like the other
     * untyped fields, it changes meaning with kind and is cast back in invoke.
     */
    @JvmField
    public val payload: Any?
    @JvmField
    public val modifier: Any?
    @JvmField
    public val handlers: Any?
    @JvmField
    public val onReaction: Any?
    @JvmField
    public val onMessage: Any?
    @JvmField
    public val onLongPress: Any?
    @JvmField
    public val onAction: Function<*>?

    public constructor(
        items: List<*>?,
        itemModifier: Modifier?,
        allItems: List<*>?,
        state: CallState?,
        selected: ListEntry?,
        content: EntryContent?,
        onClick: t_2?,
        kind: Int,
    ) : super(4) {
        this.kind = kind
        this.payload = items
        // The item modifier goes into handlers and the full list into modifier. invoke reads them
        // back from these same fields, so the two assignments must stay paired with their casts.
        this.handlers = itemModifier
        this.modifier = allItems
        this.onReaction = state
        this.onMessage = selected
        this.onLongPress = content
        this.onAction = onClick
    }

    public constructor(
        reactionSorting: ReactionSortingByFirstReactionAt?,
        firstCallback: MessageCallback?,
        secondCallback: MessageCallback?,
        thirdCallback: MessageCallback?,
        fourthCallback: MessageCallback?,
        eventHandler: EventHandler?,
        onEvent: Function1<*, *>?,
    ) : super(4) {
        // Kind 2 reuses the same untyped fields for four message callbacks, an event handler and
        // an event function. Each branch of invoke casts them back to the types this constructor
        // stored.
        this.kind = 2
        this.payload = reactionSorting
        this.modifier = firstCallback
        this.handlers = secondCallback
        this.onReaction = thirdCallback
        this.onMessage = fourthCallback
        this.onLongPress = eventHandler
        this.onAction = onEvent
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // When the caller supplied no state for the scope (bits 0x6 clear), compare it
                // now: 4 if it changed, 2 if it is the same. Otherwise the caller's bits are kept.
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // Skip when neither the scope nor the index changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // An index outside the list throws. The cast allows a null entry, which is
                    // passed on as it is.
                    val entry = (payload as List<*>)[index] as ListEntry?
                    composer.startReplaceGroup(-1408544219)
                    composer.startReplaceGroup(1482649311)
                    val dimens = composer.consume(ThemeDefaults.dimens.local)
                    composer.endReplaceGroup()
                    // componentPaddingFixed is converted to dp and used as the outer padding.
                    val edgePadding = dimens.componentPaddingFixed.dp
                    // The last index comes from the list stored in modifier, which the builder
                    // sets to the same list as payload. In a one-item list, index 0 hits the first
                    // branch of the when, so that item gets top padding but no bottom padding.
                    val lastIndex = (modifier as List<*>).lastIndex
                    val base = handlers as Modifier
                    // Extra padding above the first and below the last entry
                    val itemModifier = when (index) {
                        0 -> base.padding(top = edgePadding)
                        lastIndex -> base.padding(bottom = edgePadding)
                        else -> base
                    }
                    val selected = onMessage as ListEntry?
                    val state = onReaction as CallState?
                    val content = onLongPress as EntryContent?
                    CallScreens.EntryColumnItem(0, state, entry, selected, itemModifier, onAction as t_2?, content, composer)
                    // Closes the outer group opened before the theme read.
                    composer.endReplaceGroup()
                }
            }
            // Mirrors kind 0, but uses its own outer group key, horizontal padding and the row
            // item from AvatarImage.
            1 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // Skip when neither the scope nor the index changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val entry = (payload as List<*>)[index] as ListEntry?
                    composer.startReplaceGroup(-597573922)
                    composer.startReplaceGroup(1482649311)
                    val dimens = composer.consume(ThemeDefaults.dimens.local)
                    composer.endReplaceGroup()
                    val edgePadding = dimens.componentPaddingFixed.dp
                    // For a three-item list, index 0 gets start padding, index 2 gets end padding
                    // and index 1 keeps the base modifier.
                    val lastIndex = (modifier as List<*>).lastIndex
                    val base = handlers as Modifier
                    // Extra padding before the first and after the last entry
                    val itemModifier = when (index) {
                        0 -> base.padding(start = edgePadding)
                        lastIndex -> base.padding(end = edgePadding)
                        else -> base
                    }
                    val selected = onMessage as ListEntry?
                    val state = onReaction as CallState?
                    val content = onLongPress as EntryContent?
                    AvatarImage.EntryRowItem(0, state, entry, selected, itemModifier, onAction as t_2?, content, composer)
                    composer.endReplaceGroup()
                }
            }
            else -> {
                val scope = p1 as LazyItemScope
                // In this variant p2 is the message state, not an index.
                val message = p2 as MessageItemState
                val composer = p3 as Composer
                var changed = (p4 as Number).toInt()
                // When the caller supplied no state for the message (bits 0x70 clear), compare it
                // now: 32 if it changed, 16 if not.
                if ((changed and 0x70) == 0) {
                    changed = changed or (if (composer.changed(message)) 32 else 16)
                }
                // Skips only when the value masked with 0x2d1 equals 144 and the composer is
                // skipping. The force bit is inside the mask, so a forced call always redraws.
                if ((changed and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Leading and trailing slots come from DefaultMessageSlots. Every other
                    // optional MessageItem parameter that is not a stored callback is passed as
                    // null.
                    val leadingSlot = DefaultMessageSlots.leadingSlot
                    val trailingSlot = DefaultMessageSlots.trailingSlot
                    // The first flags argument moves the message's change bits into MessageItem's
                    // first parameter slot. For example, changed = 32 gives (32 shr 3) and 0xe =
                    // 4, and combined with 0x48 that is 0x4c.
                    val firstCallback = modifier as MessageCallback?
                    val secondCallback = handlers as MessageCallback?
                    val thirdCallback = onReaction as MessageCallback?
                    val fourthCallback = onMessage as MessageCallback?
                    val eventHandler = onLongPress as EventHandler?
                    MessageItems.MessageItem(
                        message, payload as ReactionSortingByFirstReactionAt?, firstCallback, null, null, secondCallback, thirdCallback, null, null, null,
                        null, null, null, null, fourthCallback, eventHandler, null, null, null, onAction as Function1<*, *>?, leadingSlot, null, null, trailingSlot, null, composer,
                        0x48 or ((changed shr 3) and 0xe), 0, 3078, 23543704,
                    )
                }
            }
        }
        // Every branch, skipped or drawn, returns Unit.
        return Unit
    }
}
