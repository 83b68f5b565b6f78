package chat

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.call.ui2.AttachmentsPickerScreen
import app.call.ui2.ChatRoomContent
import app.chatroom.internal.ChatRoomCallbacks
import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import composecall.callComposable
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel

/*
 * Compiled-form entry points (explicit Composer and changed mask) through which the decompiled
 * chat room content (ComposeLambda kind 1) calls the room's composables; each hands on to the
 * composable that draws that part.
 */

/** The chat room's screen: its top bar, messages, composer and dialogs ([ChatRoomContent]). */
object ChatRoomScreens {
    /**
     * [backAction] is the room's back button (it leaves the room). [navigateUp] is the host's
     * navigation-up, which the host's own back handling already does, so the screen takes no
     * second back callback from it.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun chatRoomScreen(
        roomId: String,
        navController: NavHostController,
        model: ChatRoomViewModel,
        listViewModel: MessageListViewModel,
        composerViewModel: MessageComposerViewModel,
        pickerViewModel: AttachmentsPickerViewModel,
        navigateUp: () -> Boolean,
        backAction: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, 0) {
            ChatRoomContent(
                roomId,
                navController,
                model,
                listViewModel,
                composerViewModel,
                pickerViewModel,
                onBack = backAction,
                messageCallback = ChatRoomCallbacks(),
            )
        }
    }
}

/** The panels shown over the chat room: the attachments picker and the store location sheet. */
object ChatRoomPanels {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun chatRoomPanel(
        pickerViewModel: AttachmentsPickerViewModel,
        composerViewModel: MessageComposerViewModel,
        model: ChatRoomViewModel,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, 0) { AttachmentsPickerScreen(pickerViewModel, composerViewModel, model) }
    }
}
