package com.renbevan.apo.presentation.chatroom

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import locating.LocationRepository

/**
 * The chat room's view model; so far the part that shares the store's location: the repository
 * the location comes from and the state of the current location request (null when none ran, else
 * its result or error).
 */
class ChatRoomViewModel(
    val locationRepository: LocationRepository,
) : ViewModel() {
    val locationState = MutableStateFlow<Any?>(null)
}
