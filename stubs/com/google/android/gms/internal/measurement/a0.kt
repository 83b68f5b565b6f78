package com.google.android.gms.internal.measurement

import android.os.Bundle
import events.MeasurementListener

/**
 * Stands in for an obfuscated class of the bundled analytics SDK: the wrapper under which an
 * event [listener] is registered with the measurement service; it hands each event on.
 */
class a0(@JvmField val listener: MeasurementListener) {
    /** Hands the event on to [listener]. */
    fun onEvent(origin: String?, name: String?, params: Bundle?, timestamp: Long) {
        listener.onEvent(origin, name, params, timestamp)
    }
}
