package app.call.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import io.getstream.chat.android.models.User
import presence.UserPresence
import style.AppTheme

/**
 * Companion helpers are static; the class holds no state and is never meant to be instantiated.
 */
public abstract class ChatUserUtils {

    public companion object {
        @JvmStatic
        @Composable
        public fun wrappedContent(
            modifier: Modifier,
            content: @Composable BoxScope.() -> Unit,
        ) {
            // The caller's modifier is applied before fillMaxSize and the background, so the
            // tertiary sheet color fills the whole box behind the content.
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(Color(AppTheme.colors.baseSheetTertiary.toULong()), RectangleShape),
            ) {
                content()
            }
        }

        /**
         * Returns the user's name as formatted by [NameFormatter].
         */
        @JvmStatic
        public fun User.userName(): String = NameFormatter.format(name)

        /**
         * Always returns true; the comparison with [currentUser] does not change the result.
         *
         * @param userPresence The presence settings.
         * @param currentUser The currently logged in user, if any.
         */
        @JvmStatic
        public fun User.isPresenceShown(userPresence: UserPresence, currentUser: User?): Boolean {
            id == currentUser?.id
            return true
        }
    }
}
