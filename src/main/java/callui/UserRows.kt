package callui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
        Text(user.name, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
    }

    /** [UserSubtitle] of [user] in the row scope [context] on [composer]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun userSubtitle(context: e0_2, user: User, composer: Composer, changed: Int) {
        callComposable(composer, changed) { e0_2.a.UserSubtitle(user) }
    }
}
