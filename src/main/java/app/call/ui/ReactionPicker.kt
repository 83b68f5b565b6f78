/*
 * Routes each part of a reaction-list row to the matching user-row part in UserRows, taking the
 * Composer and changed mask directly. Every function drops the ReactionEntry and forwards the rest
 * unchanged, so a reaction row and a plain user row draw alike. invoke lets the list's slot reach
 * the trailing part with a row scope, which it also drops.
 */
package app.call.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import c0.e0_2
import callui.UserRows
import chatstate.ReactionEntry
import io.getstream.chat.android.models.User

/**
 * The parts of a row in the list of users who reacted to a message, in the compiled form
 * (explicit Composer) that their Java slot invokers call. A row looks like any user row; the
 * reaction it stands for is passed along but not drawn.
 */
object ReactionPicker {

    /** [user]'s avatar in a reaction row, as in any user row. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun userAvatar(entry: ReactionEntry?, user: User, composer: Composer, changed: Int) {
        UserRows.userAvatar(user, composer, changed)
    }

    /** [user]'s name in a reaction row, as in any user row. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun userSubtitle(context: e0_2, entry: ReactionEntry?, user: User, composer: Composer, changed: Int) {
        // context passes to UserRows unchanged, so the subtitle draws with whatever context the
        // list supplies.
        UserRows.userSubtitle(context, user, composer, changed)
    }

    /** The end of a reaction row, as in any user row. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun trailingAction(context: e0_2, entry: ReactionEntry?, composer: Composer, changed: Int) {
        // The entry is dropped, so every reaction row's end draws the same as a plain user row's.
        UserRows.trailingAction(context, composer, changed)
    }

    /** A reaction row for [user], laid out as any user row. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun userRow(
        entry: ReactionEntry?,
        user: User,
        onClick: (Any?) -> Any?,
        modifier: Modifier,
        leading: (Any?, Any?, Any?, Any?) -> Any?,
        center: (Any?, Any?, Any?, Any?) -> Any?,
        trailing: (Any?, Any?, Any?, Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        // The slot lambdas and onClick pass through untouched, so UserRows alone decides when and
        // how they run.
        UserRows.userRow(user, onClick, modifier, leading, center, trailing, composer, changed)
    }

    /**
     * The end of a reaction row in the row scope [scope], as the reaction list's compiled slot
     * calls it; the row scope instance is the same for every row.
     */
    @Suppress("UNUSED_PARAMETER")
    operator fun invoke(scope: RowScope, entry: ReactionEntry?, composer: Composer, changed: Int) {
        // Passes e0_2 itself as the context rather than anything derived from scope, so every
        // row's trailing part gets the same context; the changed mask is forwarded unchanged.
        trailingAction(e0_2, entry, composer, changed)
    }
}
