/*
 * A single StateFlow carries the last confirmed location from the location screen to the chat
 * room. saveLocation is its only writer.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import location.LocationFound

/**
 * Holds the store location the user chose to share on the location screen, for the chat room
 * to send once the screen closes.
 */
class LocationViewModel @Inject constructor() : ViewModel() {

    /**
     * Starts as null, so collectors see null until the first save. StateFlow skips a value equal
     * to the current one.
     */
    private val _savedLocation = MutableStateFlow<LocationFound?>(null)

    /** The last location the user confirmed, or null before any. */
    val savedLocation: StateFlow<LocationFound?> = _savedLocation.asStateFlow()

    /** Keeps [state] as the location to share. */
    fun saveLocation(state: LocationFound) {
        _savedLocation.value = state
    }
}
