package location

import android.location.Location

/**
 * What the share-store-location screen shows: the location while it is looked up, the found
 * one with its address, or why it could not be found.
 */
sealed class LocationUiState

/** The device location is being looked up. */
object LocationLoading : LocationUiState()

/** The device is at [location], which geocodes to [address]. */
data class LocationFound(val location: Location, val address: String) : LocationUiState()

/** The lookup failed with [exception]; a ResolvableApiException can be fixed by the user. */
data class LocationFailed(val exception: Exception) : LocationUiState()
