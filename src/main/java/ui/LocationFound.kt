package ui

import android.location.Address
import android.location.Location

/** The chat room's location request found [location], with the [addresses] geocoded for it. */
data class LocationFound(val location: Location, val addresses: List<Address>)
