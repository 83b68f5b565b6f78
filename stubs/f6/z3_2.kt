package f6

import androidx.compose.runtime.Composer
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel

/**
 * Stands in for a bundled chat composable under its obfuscated holder that the chat room calls
 * with its message list and composer view models after its panels (the chat SDK's overlays over
 * a selected message). The room's list offers no message selection, so there is nothing for it
 * to show.
 */
object z3_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(listViewModel: MessageListViewModel, composerViewModel: MessageComposerViewModel, composer: Composer, changed: Int) = Unit
}
