/*
 * Stands in for the screen-view tracking internals of Firebase Analytics (not served) under the
 * shrunk names that the shared task runner (app/home/TaskRunner.java) calls: the current screen
 * kept per session, and the screen_view event built from a bundle. Plain stand-ins that keep what
 * they are given.
 */
package app.measurement

import android.os.Bundle
import android.os.Looper

/** One screen the user saw: its name, class and the id of its view. */
class ScreenEvent(@JvmField val screenName: String?, @JvmField val screenClass: String?, @JvmField val id: Long)

/** Checks that screen state is touched on the main thread only. */
class ThreadChecker {
    fun checkThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Screen state is read on the main thread only" }
    }
}

/** The current screen of a session. */
class ScreenStore {
    @JvmField var currentScreenName: String? = null
    @JvmField var currentScreen: ScreenEvent? = null
    private val threadChecker = ThreadChecker()

    fun getThreadChecker(): ThreadChecker = threadChecker
}

/** A session's hold on its screen store. */
class ScreenSession(@JvmField val store: ScreenStore = ScreenStore())

/** Takes events as (time, parameters, name, origin). */
interface EventSink {
    fun recordEvent(timestamp: Long, parameters: Any?, name: String, origin: String)
}

/** Builds event bundles. */
class EventLogger {
    /** [parameters] under the event [name]: a copy, with [extra] added when given. */
    fun buildEventBundle(name: String, parameters: Bundle, extra: Bundle?, fromTheApp: Boolean): Bundle =
        Bundle(parameters).apply { extra?.let { putAll(it) } }
}

/** Sends screen_view events; the sent ones are kept in [sent]. */
class ScreenTracker {
    private val eventLogger = EventLogger()

    /** The screen views sent so far, as (current, previous, time, bundle). */
    val sent = mutableListOf<List<Any?>>()

    fun getEventLogger(): EventLogger = eventLogger

    fun sendScreenView(current: ScreenEvent?, previous: ScreenEvent?, timestamp: Long, fromTheApp: Boolean, bundle: Bundle) {
        sent += listOf(current, previous, timestamp, bundle)
    }

    /** The measurement app it belongs to (a [MeasurementApp]). */
    @JvmField
    var app: Any? = null

    /** The connected measurement service; null until connected. */
    @JvmField
    var service: IMeasurementService? = null

    /** Calls that wait for the service. */
    val queued = mutableListOf<Runnable>()

    private val logger = Logger()

    fun getLogger(): Logger = logger

    /** The library checks here that it runs on its worker; the stand-in has no worker of its own. */
    fun checkThread() {
    }

    fun isConnected(): Boolean = service != null

    /** Runs the calls that waited for the service. */
    fun sendQueued() {
        while (queued.isNotEmpty()) {
            queued.removeAt(0).run()
        }
    }

    /** The library sends its pending screen here; the stand-in keeps none. */
    fun sendPending() {
    }
}
