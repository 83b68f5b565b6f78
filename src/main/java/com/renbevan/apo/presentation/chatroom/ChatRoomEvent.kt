package com.renbevan.apo.presentation.chatroom

import android.app.Activity

/** A one-off event of the chat room, sent through [ChatRoomViewModel.sendEvent]. */
sealed interface ChatRoomEvent {
    /** The room's call options were asked for, from [activity]. */
    data class NavigateToCallOptions(val activity: Activity) : ChatRoomEvent
}
