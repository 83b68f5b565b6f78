package app.call.ui

import androidx.compose.runtime.Composer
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
        UserRows.userSubtitle(context, user, composer, changed)
    }
}
