/*
 * Holds the arguments of one list entry composable so that Compose can run it again after
 * invalidation. The constructor used fixes kind: the first sets it to 0, which draws the column
 * item from CallScreens, and the second sets it to 1, which draws the row item from AvatarImage.
 * On invoke, the stored flags get their lowest bit set, marking the call as forced. Both targets
 * then receive the same stored values in the same order.
 */
package app.login.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.call.member.CallState
import app.call.member.ListEntry
import app.call.ui.AvatarImage
import app.call.ui.CallScreens
import app.viewstate.ChatColorProvider as EntryContent
import fh.t_2
import kotlin.jvm.internal.Lambda

public class ReactionsLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    /**
     * Only the constructors set it. 0 means the column item, and any other value means the row
     * item.
     */
    @JvmField
    public val kind: Int
    @JvmField
    public val colors: CallState?
    @JvmField
    public val message: ListEntry?
    @JvmField
    public val modifier: Modifier?
    @JvmField
    public val reactions: ListEntry?
    @JvmField
    public val reactionCallbacks: EntryContent?
    @JvmField
    public val onAction: t_2?
    @JvmField
    public val changed: Int

    /**
     * Sets kind to 0 and stores the arguments unchanged.
     */
    public constructor(
        colors: CallState?,
        message: ListEntry?,
        modifier: Modifier?,
        reactions: ListEntry?,
        reactionCallbacks: EntryContent?,
        onAction: t_2?,
        changed: Int,
    ) : super(2) {
        this.kind = 0
        this.colors = colors
        this.message = message
        this.modifier = modifier
        this.reactions = reactions
        this.reactionCallbacks = reactionCallbacks
        this.onAction = onAction
        this.changed = changed
    }

    /**
     * Takes the same types as the first constructor, with the Modifier moved to the front. That
     * position alone makes overload resolution pick this one and set kind to 1.
     */
    public constructor(
        modifier: Modifier?,
        colors: CallState?,
        message: ListEntry?,
        reactions: ListEntry?,
        reactionCallbacks: EntryContent?,
        onAction: t_2?,
        changed: Int,
    ) : super(2) {
        this.kind = 1
        this.modifier = modifier
        this.colors = colors
        this.message = message
        this.reactions = reactions
        this.reactionCallbacks = reactionCallbacks
        this.onAction = onAction
        this.changed = changed
    }

    /**
     * p1 is the Composer. p2 is converted to a number and ignored, and the stored changed value is
     * used in its place.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Re-runs the column entry with refreshed change flags
                val flags = updateChangedFlags(changed or 1)
                // Unlike MessageListItemContent, which passes 0 as the flags of this same item,
                // this call passes the stored flags with the force bit set.
                CallScreens.EntryColumnItem(flags, colors, message, reactions, modifier, onAction, reactionCallbacks, composer)
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Re-runs the row entry with refreshed change flags
                val flags = updateChangedFlags(changed or 1)
                AvatarImage.EntryRowItem(flags, colors, message, reactions, modifier, onAction, reactionCallbacks, composer)
            }
        }
        // Both branches return Unit after the composable call.
        return Unit
    }
}
