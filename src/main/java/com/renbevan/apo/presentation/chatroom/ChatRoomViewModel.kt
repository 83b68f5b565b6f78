package com.renbevan.apo.presentation.chatroom

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.chat.ui2.ChatMessageSource
import app.chatroom.internal.ChatErrorState
import app.chatroom.internal.ChatIdleState
import app.chatroom.internal.ChatLoadingState
import app.chatroom.internal.ChatRoomCallbacks
import app.chatroom.internal.ChatState
import app.chatroom.internal.Loaded
import app.service2.ChatResultLoading
import app.service2.ChatResultSent
import app.service2.Failed
import com.renbevan.apo.Apo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import locating.LocationRepository
import retrofit2.HttpException

/**
 * The chat room's view model; so far the part that shares the store's location: the repository
 * the location comes from and the state of the current location request (null when none ran, else
 * its result or error).
 */
class ChatRoomViewModel(
    val locationRepository: LocationRepository,
) : ViewModel() {
    val locationState = MutableStateFlow<Any?>(null)

    /** The room's phase, following the chat connection; idle until [initialize] runs. */
    val messagesState = MutableStateFlow<ChatState>(ChatIdleState.instance)

    /** The quick-reply templates offered above the composer; not asked for until fetched. */
    val templateState = MutableStateFlow(ChatMessageSource.init)

    private var connectionJob: Job? = null

    /**
     * Starts the chat connection and follows it: idle while it is set up, loaded once it is (an
     * earlier loaded state is kept), error when the backend answered 401, loading after any other
     * failure. A second call replaces the first one's follower.
     */
    fun initialize(context: Context) {
        val streamHelper = (context.applicationContext as Apo).streamHelper
        connectionJob?.cancel()
        connectionJob = viewModelScope.launch {
            streamHelper.observeVideoClient().collectLatest { result ->
                messagesState.value = when (result) {
                    is ChatResultLoading -> ChatIdleState.instance
                    is ChatResultSent -> messagesState.value as? Loaded ?: Loaded(customAttachment = null, tnc = null)
                    is Failed -> {
                        val error = result.exception
                        if (error is HttpException && error.code() == 401) ChatErrorState.instance else ChatLoadingState.instance
                    }
                }
            }
        }
    }

    /** Starts the room again after an error, then runs [onRetried]. */
    fun retry(context: Context, onRetried: ChatRoomCallbacks) {
        initialize(context)
        onRetried()
    }

    /** A dialog of the room was closed: the room is left and goes back to idle. */
    fun onDialogDismissed(navController: NavController) {
        messagesState.value = ChatIdleState.instance
        navController.popBackStack()
    }

    /** The loaded room's own attachment was posted, so it is not posted again. */
    fun onAttachmentSent() {
        val loaded = messagesState.value as? Loaded ?: return
        messagesState.value = loaded.copy(customAttachment = null)
    }
}
