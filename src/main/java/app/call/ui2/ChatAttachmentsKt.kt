package app.call.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import app.call.ui.bottomSheetSurface
import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import od.MessageSink
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * Shows the attachments picker while it is visible, and a dialog for the location
 * that the chat room currently holds, if any.
 *
 * @param attachmentsPickerViewModel The view model that handles the state of the attachments picker.
 * @param composerViewModel The view model that handles the state of the composer.
 * @param chatRoomViewModel The view model that handles chat room data.
 */
@Composable
fun AttachmentsPickerScreen(
    attachmentsPickerViewModel: AttachmentsPickerViewModel,
    composerViewModel: MessageSink,
    chatRoomViewModel: ChatRoomViewModel,
) {
    val context = LocalContext.current
    // Showing fades in at once, while hiding waits 150 ms before fading out.
    AnimatedVisibility(
        visible = attachmentsPickerViewModel.state.value,
        enter = fadeIn(),
        exit = fadeOut(animationSpec = tween(delayMillis = 150)),
    ) {
        AttachmentsPickerContent(
            attachmentsPickerViewModel,
            chatRoomViewModel,
            context,
            composerViewModel,
        )
    }
    // The sheet stays up for as long as errorState holds a non-null value, and its dismiss
    // callback is dismissLocation.
    val locationNotResolved = chatRoomViewModel.locationState.collectAsState().value
    if (locationNotResolved != null) {
        bottomSheetSurface(
            chatRoomViewModel::dismissLocation,
            content = {
                StoreLocationContent(
                    locationNotResolved,
                    chatRoomViewModel,
                    composerViewModel,
                    context,
                )
            },
        )
    }
}

/**
 * Newest message that has a server or local creation time, is not deleted or silent, is not
 * shadowed unless currentUser sent it, and is not a thread reply unless also shown in the channel;
 * null when none qualify.
 */
fun Channel.findLatestMessage(currentUser: User?): Message? {
    return (if (isInsideSearch) cachedLatestMessages else messages)
        .asSequence()
        .filter { it.createdAt != null || it.createdLocallyAt != null }
        .filterNot { it.deletedAt != null }
        .filter { !it.silent }
        .filter { it.user.id == currentUser?.id || !it.shadowed }
        .filter { it.parentId == null || it.showInChannel }
        .maxByOrNull { requireNotNull(it.createdAt ?: it.createdLocallyAt) }
}

fun Channel.getMembersExcludingUser(currentUser: User?): List<User> {
    val id = currentUser?.id
    // A null user or null id leaves every member in the list.
    val filteredMembers = if (id != null) members.filter { it.user.id != id } else members
    return filteredMembers.map { it.user }
}
