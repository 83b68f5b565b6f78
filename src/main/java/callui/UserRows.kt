package callui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.call.ui.AvatarImage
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
}
