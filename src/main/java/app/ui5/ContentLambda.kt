/*
 * Runs one composable call chosen by silbridge, casting composable to the type that case needs and
 * passing the composer along. Most cases forward to a single screen, chat list item, selection,
 * message or flags function. Cases 7 and 8 render one item of a lazy list or grid by mapping a
 * global index to the interval holding it. The incoming int is read only by those two cases for
 * skipping; the other cases build their changed flags from index or from the constant 1.
 */
package app.ui5

import app.call.actions.ChatListActions as MessageItem
import app.call.ui.ScannerUiKt
import app.audiocall.CallScreen
import app.audiocall.Content
import app.audiocall.skipping
import composition.ComposeRecompose
import composition.Composer
import app.call.ui2.ChatListComponents
import app.call.ui2.ComposeViewUtils
import app.call.ui2.DebugFlags
import app.call.ui2.MessageContent
import app.call.ui2.MessageUtils
import app.call.ui2.SelectionContent
import kotlin.jvm.internal.Lambda
import lazygrid.GridInterval
import lazygrid.GridItemProvider
import lazygrid.GridItemScope
import lazylist.ListInterval
import lazylist.ListItemProvider
import app.chat.flow.MessageItem as ChatMessage
import options.OptionsModel
import androidx.compose.foundation.layout.BoxScope as PermissionScope

/**
 * composable must be the type the chosen case casts it to, or invoke throws ClassCastException.
 * index is a position in cases 1, 2, 7 and 8 and carries flag bits in the rest.
 */
class ContentLambda(val composable: Any?, val index: Int, val silbridge: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Takes index first and stores the given lambda as composable.
     */
    constructor(index: Int, lambda: Lambda<*>, mask: Int, silbridge: Int) : this(lambda, index, silbridge)

    override fun invoke(composer: Composer, int: Int) {
        when ( silbridge ){
            0 -> {
                // or 1 sets the lowest bit before changedFlags; for example, index 4 becomes 5.
                val localInt = ComposeRecompose.changedFlags(index or  1)
                ScannerUiKt.ScannerContent(
                    composable as PermissionScope,
                    composer,
                    localInt,
                )
            }
            1 -> {
                // Here index is an item position passed straight through, so the flags come from 1
                // alone.
                val localInt = ComposeRecompose.changedFlags(1)
                ChatListComponents.EnabledItem(
                    index,
                    composable as MessageItem,
                    composer,
                    localInt,
                )
            }
            2 -> {
                val localInt = ComposeRecompose.changedFlags(1)
                ChatListComponents.LabelItem(
                    index,
                    composable as MessageItem,
                    composer,
                    localInt,
                )
            }
            3 -> {
                val localInt = ComposeRecompose.changedFlags(index or  1)
                ChatListComponents.TextItem(
                    composable as String,
                    composer,
                    localInt,
                )
            }

            4 -> {
                val localInt = ComposeRecompose.changedFlags(index or  1)
                ComposeViewUtils.SelectionContent(
                    composable as Set<*>,
                    composer,
                    localInt,
                )
            }

            5 -> {
                val localInt = ComposeRecompose.changedFlags(index or  1)
                MessageUtils.MessageContent(
                    composable as ChatMessage,
                    composer,
                    localInt,
                )
            }

            6 -> {
                val localInt = ComposeRecompose.changedFlags(index or  1)
                DebugFlags.FlagsContent(
                    composable as OptionsModel,
                    composer,
                    localInt,
                )
            }

            7 -> {
                // Skips only when the bits under mask 3 equal 2 and the composer allows it.
                if ((int and  3) ==  2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Look up the interval holding this item and call its content with the local index
                    val provider = composable as ListItemProvider
                    val intervals = provider.content.intervals
                    // Example: an interval with startIndex 10 and an index of 13 give local index
                    // 3, the item's position within that interval.
                    val interval = intervals.get(index)
                    val localIndex = index - interval.startIndex
                    val itemContent = (interval.value as ListInterval).itemContent
                    // The item content runs in the provider's item scope with changed flags 0.
                    itemContent.invoke(
                        provider.itemScope,
                        localIndex,
                        composer,
                        0,
                    )
                }
            }

            8 -> {
                if ((int and  3) ==  2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Uses the same index mapping as the list case, but the item runs in
                    // GridItemScope.instance with flags 6.
                    val intervals = (composable as GridItemProvider).content.intervals
                    val interval = intervals.get(index)
                    val localIndex = index - interval.startIndex
                    (interval.value as GridInterval).item.invoke(
                        GridItemScope.instance,
                        localIndex,
                        composer,
                        6,
                    )
                }
            }
            else -> {
                // Any silbridge value outside 0..8 renders the CallScreen content.
                val localInt = ComposeRecompose.changedFlags(index or  1)
                (composable as CallScreen).Content(
                    localInt,
                    composer,
                )
            }
        }
    }
}
