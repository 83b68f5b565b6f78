/*
 * Stands in for Play services' fused location client under its obfuscated name. Play services
 * can't run here, so the fixes come from the platform LocationManager (the GPS provider, which
 * Robolectric's shadow feeds): each one reaches the registered LocationCallback as a
 * LocationResult. `b(key, 2418)` is the client's unregister call by listener key, as the
 * decompiled removeLocationUpdates makes it; its `g(executor, continuation)` is the task's
 * continueWith.
 */
package b6

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.api.internal.ListenerHolders
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

/** The fused client of [context]. */
class c_2(context: Context) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = ConcurrentHashMap<ListenerHolder.ListenerKey<*>, LocationListener>()

    /** A pending call of the client, continued as a Play services task would be. */
    class Call(private val task: Task<Void?>) {
        fun <R> g(executor: Executor, continuation: Continuation<Void?, R>): Task<R> = task.continueWith(executor, continuation)
    }

    /**
     * Delivers fixes to [callback] on [looper], at most every [request]'s interval; throws
     * SecurityException without the location permission, as the client does.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Task<Void?> {
        val listener = LocationListener { location -> callback.onLocationResult(LocationResult.create(listOf(location))) }
        // Only the platform GPS provider is asked, with the request's interval and a minimum
        // distance of 0; the request's priority and minimum update distance are not applied here,
        // though the Play services fused client honours both.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis, 0f, listener, looper)
        // The shrunk callback class keys its listener under its own simple name, as the tracking
        // controller's remove call builds the key.
        val type = (if (callback is i6.c_2) i6.c_2::class.java else LocationCallback::class.java).simpleName
        listeners[ListenerHolders.createListenerKey(callback, type)] = listener
        return Tasks.forResult(null)
    }

    /** Unregisters the listener of [key]; [methodKey] is the client's call id (2418, remove). */
    fun b(key: ListenerHolder.ListenerKey<*>, methodKey: Int): Call {
        listeners.remove(key)?.let { locationManager.removeUpdates(it) }
        return Call(Tasks.forResult(null))
    }
}
