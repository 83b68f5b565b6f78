/*
 * Stands in for the fused location provider of Google Play services on a device without Play
 * services (Robolectric's device has none), where the library's client never answers: a
 * FusedLocationProviderClient that takes its fixes from the platform LocationManager's GPS
 * provider. Where Play services are present, the library's own client is used.
 */
package gms

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap

object FusedLocation {

    /** The fused client of [context]: Play services' own, or the platform stand-in without them. */
    fun client(context: Context): FusedLocationProviderClient {
        val playServices = try {
            context.packageManager.getPackageInfo("com.google.android.gms", 0)
            true
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            false
        }
        return if (playServices) {
            LocationServices.getFusedLocationProviderClient(context)
        } else {
            platformClient(context.applicationContext)
        }
    }

    /**
     * A client that answers location updates through callbacks, their removal and the last fix;
     * the other calls aren't made by the app and fail.
     */
    @SuppressLint("MissingPermission")
    private fun platformClient(context: Context): FusedLocationProviderClient {
        val manager = context.getSystemService(LocationManager::class.java)!!
        val listeners = ConcurrentHashMap<LocationCallback, LocationListener>()
        val handler = java.lang.reflect.InvocationHandler { proxy, method, args ->
            when (method.name) {
                "requestLocationUpdates" -> {
                    val request = args[0] as LocationRequest
                    val callback = args.filterIsInstance<LocationCallback>().single()
                    // When the library's Executor overload is called, no Looper arrives and the
                    // callback runs on the main looper, whereas the library's client delivers
                    // through the given executor.
                    val looper = args.filterIsInstance<Looper>().firstOrNull() ?: Looper.getMainLooper()
                    val listener = LocationListener { location -> callback.onLocationResult(LocationResult.create(listOf(location))) }
                    listeners[callback] = listener
                    // Fixes come only from the GPS provider, at the request's interval with no
                    // minimum distance, whereas the library's fused client mixes other sources and
                    // honours the request's priority.
                    manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis, 0f, listener, looper)
                    Tasks.forResult<Void>(null)
                }
                "removeLocationUpdates" -> {
                    listeners.remove(args[0])?.let(manager::removeUpdates)
                    Tasks.forResult<Void>(null)
                }
                "getLastLocation" -> Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER))
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                "toString" -> "FusedLocation.platformClient"
                else -> throw UnsupportedOperationException("${method.name} is not offered without Play services")
            }
        }
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java), handler) as FusedLocationProviderClient
    }
}
