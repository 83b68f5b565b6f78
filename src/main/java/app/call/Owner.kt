/*
 * A `ViewModel` base whose `leave` passes the given call straight to that call's own `leave`.
 */
package app.call

import Ef.C_2
import androidx.lifecycle.ViewModel

/**
 * The view model that owns a call screen's call: its scope runs the call's background work, and
 * [leave] leaves the call it shows.
 */
open class Owner : ViewModel() {
    /** Leaves [call] (the call ends for this user). */
    fun leave(call: C_2) {
        call.leave()
    }
}
