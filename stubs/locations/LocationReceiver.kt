package locations

import android.location.Location

/** Stands in for a bundled library's location listener: takes each new fix. */
fun interface LocationReceiver {
    fun onLocation(location: Location)
}
