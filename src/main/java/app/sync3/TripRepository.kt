package app.sync3

import app.event.EventPayload

/**
 * Sends the trip's driver activity events (start, end, logout ...) that the home view model logs
 * for the web app's trip calls.
 */
interface TripRepository {
    /** Sends [payload]'s event, then calls its callback. */
    fun sendEvent(payload: EventPayload)
}
