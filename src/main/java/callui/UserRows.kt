/*
 * Builds a clickable user row from three slot functions and supplies the avatar, name and
 * trailing-margin pieces that fill them. Each composable has a static twin taking a Composer and
 * change flags, which hands the composable to callComposable so Java slot invokers can reach it.
 * UserRow calls each slot as a plain function with the row scope, the user, the current composer
 * and 0.
 */
package callui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.call.ui.AvatarImage
import c0.e0_2
import composecall.callComposable
import io.getstream.chat.android.models.User

/**
 * The parts of a row in a list of chat users, in the compiled form (explicit Composer) that their
 * Java slot invokers call.
 */
object UserRows {

    /** [user]'s picture in a 40 dp circle, described by the user's name. */
    @Composable
    fun UserAvatar(user: User) {
        AvatarImage(user.image, user.name, Modifier.size(40.dp))
    }

    /** [UserAvatar] of [user] on [composer]. */
    @JvmStatic
    fun userAvatar(user: User, composer: Composer, changed: Int) {
        callComposable(composer, changed) { UserAvatar(user) }
    }

    /** [user]'s name on one line in the rest of the row's width, cut off with an ellipsis. */
    @Composable
    fun RowScope.UserSubtitle(user: User) {
        // Weight 1 gives the name the width left after the other slots, so the trailing piece
        // stays at the row's end and a long name is ellipsised.
        Text(user.name, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
    }

    /** [UserSubtitle] of [user] in the row scope [context] on [composer]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun userSubtitle(context: e0_2, user: User, composer: Composer, changed: Int) {
        callComposable(composer, changed) { e0_2.a.UserSubtitle(user) }
    }

    /**
     * The end of a user row after its name: a small margin, so that the name does not run into
     * the row's edge.
     */
    @Composable
    fun RowScope.UserTrailingContent() {
        // Only an 8 dp gap, matching the gap UserRow puts between leading and center.
        Spacer(Modifier.width(8.dp))
    }

    /** [UserTrailingContent] in the row scope [context] on [composer]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun trailingAction(context: e0_2, composer: Composer, changed: Int) {
        callComposable(composer, changed) { e0_2.a.UserTrailingContent() }
    }

    /**
     * A row for [user] across the list's width: the [leading], [center] and [trailing] slots in
     * that order, each given the row scope and [user]; a tap hands [user] to [onClick].
     */
    @Composable
    fun UserRow(
        user: User,
        onClick: (Any?) -> Any?,
        modifier: Modifier,
        leading: (Any?, Any?, Any?, Any?) -> Any?,
        center: (Any?, Any?, Any?, Any?) -> Any?,
        trailing: (Any?, Any?, Any?, Any?) -> Any?,
    ) {
        // Read once here and passed to every slot, because the slots are plain functions that take
        // the composer as an argument.
        val composer = currentComposer
        // Clickable comes before padding, so the padded edge of the row responds to taps too.
        Row(
            modifier.fillMaxWidth().clickable { onClick(user) }.padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Call order is the left-to-right order of the pieces; a spacer separates leading from
            // center, but center and trailing touch, so trailing supplies its own gap.
            leading(this, user, composer, 0)
            Spacer(Modifier.width(8.dp))
            center(this, user, composer, 0)
            trailing(this, user, composer, 0)
        }
    }

    /** [UserRow] of [user] on [composer], as the compiled slot invokers call it. */
    @JvmStatic
    fun userRow(
        user: User,
        onClick: (Any?) -> Any?,
        modifier: Modifier,
        leading: (Any?, Any?, Any?, Any?) -> Any?,
        center: (Any?, Any?, Any?, Any?) -> Any?,
        trailing: (Any?, Any?, Any?, Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        // The row's parameters pass through unchanged; only composer and changed go to
        // callComposable.
        callComposable(composer, changed) { UserRow(user, onClick, modifier, leading, center, trailing) }
    }
}
