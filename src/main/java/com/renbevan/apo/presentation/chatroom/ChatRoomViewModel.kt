/*
 * Holds the chat room's state in flows and drives it from coroutines in viewModelScope. initialize
 * keeps one connection follower at a time, and getTncChat brackets the terms fetch with a loading
 * flag. getTemplateChat fetches the templates, and requestStoreLocation takes one device location
 * for the location sheet. One-off events go out through a small shared flow. handleCallEvent
 * clears l1_2.c for a call that was rejected or ended, and the dismiss, retry and attachment
 * handlers move messagesState directly.
 */
package com.renbevan.apo.presentation.chatroom

import android.content.Context
import android.os.Looper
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
import app.chatroom.internal.LoadChatRoomData
import app.chatroom.internal.ObserveChatResults
import app.chatroom.internal.SendTemplateChat
import app.media.bridge.CompositeDelegate
import app.service2.ChatRoomState
import app.service2.StreamVideoManager
import app.service2.TncChatRepository
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.renbevan.apo.data.model.TemplateChatRequestModel
import dialog.DialogState
import Ef.C_2
import Ef.l1_2
import Ef.y0_2
import Zf.q_2
import io.getstream.android.video.generated.models.CallRejectedEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import locating.LocationRepository

/**
 * The chat room's view model: the chat connection's state as the room shows it ([messagesState]),
 * the quick-reply templates ([templateState]) and the chat terms, the store's location for "share
 * store location" ([locationState]), and the room's subscription to the events of the active
 * call ([chatController]).
 */
class ChatRoomViewModel(
    val locationRepository: LocationRepository,
    val streamHelper: StreamVideoManager,
    val chatRoomState: ChatRoomState,
    val tncChatRepository: TncChatRepository,
) : ViewModel() {
    /**
     * Null while no location is shown, which is the state dismissLocation restores.
     */
    val locationState = MutableStateFlow<Any?>(null)

    /** The room's phase, following the chat connection; idle until [initialize] runs. */
    val messagesState = MutableStateFlow<ChatState>(ChatIdleState.instance)

    /** Whether the room is fetching its chat terms, for the room's progress overlay. */
    val loadingState = MutableStateFlow(false)

    /** The quick-reply templates offered above the composer; not asked for until fetched. */
    val templateState = MutableStateFlow(ChatMessageSource.init)

    /** The room's subscription to the active call's events; flagged when a newer one replaces it. */
    var chatController: y0_2? = null

    /** The dialog slot of the room's call button (see CallLauncher). */
    val dialogController = DialogState()

    /** The room's error callbacks, registered by its effect while the room shows (see ChatRoomEffectHandler), and its call button's permission request. */
    val eventHandler = RoomEventHandler()

    /**
     * Kept so that initialize can cancel the earlier follower before it starts a new one.
     */
    private var connectionJob: Job? = null

    /**
     * There is no replay and one buffer slot. tryEmit never suspends, so an event sent with no
     * collector attached is lost, and one sent while the slot is still full is dropped.
     */
    private val events = MutableSharedFlow<ChatRoomEvent>(extraBufferCapacity = 1)

    /** The room's one-off events, for the room's screen to act on. */
    val eventFlow = events.asSharedFlow()

    /** Sends [event] to the room's screen. */
    fun sendEvent(event: ChatRoomEvent) {
        events.tryEmit(event)
    }

    /**
     * Starts the chat connection and follows it (see [ObserveChatResults]). A second call
     * replaces the first one's follower.
     */
    fun initialize(context: Context) {
        connectionJob?.cancel()
        connectionJob = viewModelScope.launch { ObserveChatResults(this@ChatRoomViewModel) }
    }

    /**
     * Fetches the chat terms; once they arrive the loaded room carries them (see
     * [LoadChatRoomData]), which opens the `tnc` route.
     */
    fun getTncChat() {
        viewModelScope.launch {
            loadingState.value = true
            // The finally block clears the flag when the fetch fails or the coroutine is cancelled
            // as well, so the overlay does not stay up.
            try {
                LoadChatRoomData(this@ChatRoomViewModel)
            } finally {
                loadingState.value = false
            }
        }
    }

    /** Fetches the quick-reply templates for the customer that [request] names. */
    fun getTemplateChat(request: TemplateChatRequestModel) {
        viewModelScope.launch { SendTemplateChat(this@ChatRoomViewModel, request) }
    }

    /**
     * An event of the active call [call] that the room subscribed to: when the call is rejected
     * or ends, the room no longer has an active call. Other events leave it as it is.
     */
    fun handleCallEvent(event: Any, call: C_2) {
        // Any event other than these two leaves l1_2.c untouched.
        if (event is CallRejectedEvent || event is q_2) {
            // compareAndSet clears l1_2.c only while it still holds this call, so an event from an
            // older call leaves a newer active call in place.
            l1_2.c.compareAndSet(call, null)
        }
    }

    /**
     * Looks up the device's location for "share store location": [locationState] gets the first
     * fix with its geocoded addresses, or the failure (the listener's callbacks publish them).
     */
    fun requestStoreLocation() {
        val client = locationRepository.source
        val listener = CompositeDelegate(0, this)
        try {
            // Updates arrive on the main looper, so the callback runs on the main thread.
            client.fusedClient.requestLocationUpdates(client.locationRequest, object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    // A result without a last location is skipped, and updates keep running until
                    // one carries a location.
                    val location = result.lastLocation ?: return
                    // Updates are removed before the location is handed on, so only the first
                    // usable result reaches the listener.
                    client.fusedClient.removeLocationUpdates(this)
                    listener.onLocation(location)
                }
            }, Looper.getMainLooper())
        } catch (e: SecurityException) {
            // requestLocationUpdates throws SecurityException when location permission is missing.
            // The listener gets it as an error instead of the app crashing.
            listener.onError(e)
        }
    }

    /** The location sheet was closed: no location is shown any more. */
    fun dismissLocation() {
        locationState.value = null
    }

    /** Starts the room again after an error, then runs [onRetried]. */
    fun retry(context: Context, onRetried: ChatRoomCallbacks) {
        // Restarting cancels the failed follower and starts a new one before onRetried runs.
        initialize(context)
        onRetried()
    }

    /** A dialog of the room was closed: the room is left and goes back to idle. */
    fun onDialogDismissed(navController: NavController) {
        // Resetting to idle before popping means a later visit starts from idle rather than from
        // the room's old state.
        messagesState.value = ChatIdleState.instance
        navController.popBackStack()
    }

    /** The loaded room's own attachment was posted, so it is not posted again. */
    fun onAttachmentSent() {
        // Any state other than Loaded is left as it is.
        val loaded = messagesState.value as? Loaded ?: return
        // copy keeps every other field of the loaded state and clears only the attachment.
        messagesState.value = loaded.copy(customAttachment = null)
    }
}
