package chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.call.ui.current
import app.ui.theme.ChatStyleLocal
import io.getstream.chat.android.models.Command

/**
 * Each entry draws one command row: the plain entry shows a placeholder, the selected entry the
 * full item.
 */
enum class CommandItemContent {
    PlainContent {
        @Composable
        override fun invoke(scope: RowScope, command: Command) {
            // Reads the current style; the value itself is not used.
            ChatStyleLocal.current
            CommandPlaceholder()
        }
    },
    SelectedContent {
        @Composable
        override fun invoke(scope: RowScope, command: Command) {
            // Reads the current style; the value itself is not used.
            ChatStyleLocal.current
            CommandItem(scope, command)
        }
    };

    @Composable
    abstract operator fun invoke(scope: RowScope, command: Command)
}
