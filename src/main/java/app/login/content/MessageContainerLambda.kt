/*
 * Holds the arguments of one list composable so that Compose can call it again when its scope is
 * invalidated. Which constructor is used fixes kind, and kind chooses between the vertical entry
 * list in CallScreens and the horizontal one in AvatarImage. Both targets receive the same stored
 * values in the same order. On invoke, the stored change flags get their lowest bit set, which
 * Compose treats as a forced recomposition, and they are passed on together with the unchanged
 * default-argument mask.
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
import androidx.compose.foundation.lazy.LazyListState as ListState

public class MessageContainerLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    /**
     * 0 selects the vertical list and any other value the horizontal one. Only the constructors
     * set it, so it never changes after construction.
     */
    @JvmField
    public val kind: Int
    @JvmField
    public val modifier: Modifier?
    @JvmField
    public val contentModifier: Modifier?
    @JvmField
    public val colors: CallState?
    @JvmField
    public val reactions: List<*>?
    @JvmField
    public val message: ListEntry?
    @JvmField
    public val style: ListState?
    @JvmField
    public val reactionCallbacks: EntryContent?
    @JvmField
    public val onAction: t_2?
    @JvmField
    public val changed: Int
    /**
     * Passed unchanged as the second flags argument of the list composable. Unlike changed, it is
     * never updated before the call.
     */
    @JvmField
    public val defaultFlags: Int

    /**
     * Sets kind to 1, so invoke draws the horizontal row list.
     */
    public constructor(
        modifier: Modifier?,
        contentModifier: Modifier?,
        colors: CallState?,
        reactions: List<*>?,
        message: ListEntry?,
        style: ListState?,
        reactionCallbacks: EntryContent?,
        onAction: t_2?,
        changed: Int,
        defaultFlags: Int,
    ) : super(2) {
        this.kind = 1
        this.modifier = modifier
        this.contentModifier = contentModifier
        this.colors = colors
        this.reactions = reactions
        this.message = message
        this.style = style
        this.reactionCallbacks = reactionCallbacks
        this.onAction = onAction
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * Takes the same fields in a different order, with the ListState second instead of sixth. That
     * position alone decides which overload a call site gets, and so whether it draws the vertical
     * list (kind 0) or the horizontal one.
     */
    public constructor(
        modifier: Modifier?,
        style: ListState?,
        contentModifier: Modifier?,
        colors: CallState?,
        reactions: List<*>?,
        message: ListEntry?,
        reactionCallbacks: EntryContent?,
        onAction: t_2?,
        changed: Int,
        defaultFlags: Int,
    ) : super(2) {
        this.kind = 0
        this.modifier = modifier
        this.style = style
        this.contentModifier = contentModifier
        this.colors = colors
        this.reactions = reactions
        this.message = message
        this.reactionCallbacks = reactionCallbacks
        this.onAction = onAction
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * p1 is the Composer. p2 holds the restart's own flags, which are read as a number but then
     * discarded; the stored changed value is used instead.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Re-runs the vertical list with refreshed change flags
                val flags = updateChangedFlags(changed or 1)
                CallScreens.EntryColumn(flags, defaultFlags, colors, message, modifier, contentModifier, style, onAction, reactions, reactionCallbacks, composer)
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Re-runs the horizontal list with refreshed change flags
                val flags = updateChangedFlags(changed or 1)
                AvatarImage.EntryRow(flags, defaultFlags, colors, message, modifier, contentModifier, style, onAction, reactions, reactionCallbacks, composer)
            }
        }
        // Both branches return Unit. The composable call is made only for its effect on the
        // composition.
        return Unit
    }
}
