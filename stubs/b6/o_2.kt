package b6

import com.google.android.gms.location.LocationRequest

/**
 * Plain stand-in for Play services' location client under its obfuscated name: there are no
 * location services on this host, so [C] takes an updates request and the task stays pending.
 */
open class o_2 {
    /** Asks for location updates under [request] for [listener]; [task] completes with the result. */
    open fun C(listener: Any?, request: LocationRequest, task: s6.h_2) {
    }
}
