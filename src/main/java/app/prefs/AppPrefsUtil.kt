/*
 * Groups small helpers around one SharedPreferences file, "environments", plus a few Android
 * utilities. The auth, trip, location-tracking and call-limit readers rebuild values from that
 * file and fall back to empty strings, zeros or five minutes when keys are missing. saveAuthData,
 * saveTripInformation, clearAuthData and clearPrefs write to the same file. Other helpers build
 * the app-details settings Intent, read the version code, pass a TaskSupplier to PushTokenUtils,
 * and move map parcelables between Bundles under a nested "map_state" bundle.
 */
package app.prefs

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import app.call.ui.PushTokenUtils
import kotlin.time.Duration.Companion as DurationParser
import com.google.android.gms.common.internal.Preconditions as BundleClassLoaders
import app.sync.adapter.TaskCallbackAdapter
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.data.model.LocationTrackConfigModel
import com.renbevan.apo.data.model.TripInformationModel
import tasks.TaskSupplier
import com.google.common.util.concurrent.ListenableFuture as l

object AppPrefsUtil {
    /**
     * Wraps request in a TaskCallbackAdapter built with 25 and returns whatever future
     * PushTokenUtils.runRequest produces, typed as the aliased Guava ListenableFuture.
     */
    fun toListenableFuture(request: TaskSupplier): l<*> {
        val adapter = TaskCallbackAdapter(25, request)
        return PushTokenUtils.runRequest(adapter)
    }

    val Context.createAppSettingsIntent: Intent
        get() {
            // Opens the system App info screen for this app; the data URI is "package:" plus
            // packageName, so a package a.b gives package:a.b.
            return Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:$packageName")
            ).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
            }
        }
    val Context.getAppVersionCode: String
        get() {
            val pInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
            // From API 28, longVersionCode also folds versionCodeMajor into the upper 32 bits,
            // while older versions only have the int versionCode; either way the number is
            // returned as text, so 42 becomes "42".
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pInfo.longVersionCode.toString()
            } else pInfo.versionCode.toString()
        }
    val Context.authData: AuthDataPayloadResponseModel
        get() {
            return getSharedPreferences("environments", Context.MODE_PRIVATE).run {
                // Arguments are positional, so this order must match the model's constructor;
                // absent strings become "" and absent expiries 0, so an empty file yields a model
                // of blanks rather than null.
                AuthDataPayloadResponseModel(
                    getString("token", null) ?: "",
                    getLong("token_exp", 0),
                    getString("refresh_token", null) ?: "",
                    getLong("refresh_token_exp", 0),
                    getString("sc", null) ?: "",
                    getString("nik", null) ?: "",
                    getString("topic", null) ?: "",
                    getString("store_name", null) ?: "",
                    getString("employee_name", null) ?: "",
                    getString("company", null) ?: "",
                    getString("branch_code", null) ?: "",
                    getString("trip_id", null) ?: "",
                    getString("shipment_active", null) ?: "",
                )
            }
        }
    /**
     * The callers' form of [authData]: reads the stored session of [context]. The JVM name differs
     * only because [authData]'s getter already takes the name getAuthData(Context).
     */
    @JvmName("readAuthData")
    fun getAuthData(context: Context): AuthDataPayloadResponseModel = context.authData

    /**
     * Removes only the auth keys that [saveAuthData] writes (tokens, expiries, store, user and
     * company fields); the trip, device and module keys in the same file are kept. Written with
     * apply(), so a read straight after already sees the cleared values.
     */
    fun clearAuthData(context: Context) {
        context.getSharedPreferences("environments", Context.MODE_PRIVATE).edit()
            .remove("token")
            .remove("token_exp")
            .remove("refresh_token")
            .remove("refresh_token_exp")
            .remove("sc")
            .remove("nik")
            .remove("topic")
            .remove("store_name")
            .remove("employee_name")
            .remove("company")
            .remove("branch_code")
            .apply()
    }

    val Context.callTimeLimit: kotlin.time.Duration
        get() {
            val prefs = getSharedPreferences("environments", Context.MODE_PRIVATE)
            // Duration.parse accepts forms like "5m" or "1h 30m"; a missing key gives five
            // minutes, and a stored string it cannot parse throws IllegalArgumentException to the
            // caller.
            return DurationParser.parse(prefs.getString("call_time_limit", null) ?: "5m")
        }
    val Context.locationTrackConfig: LocationTrackConfigModel
        get() {
            return getSharedPreferences("environments", Context.MODE_PRIVATE).run {
                // Each missing key reads as 0, so an unsaved configuration has zero intervals and
                // thresholds.
                LocationTrackConfigModel(
                    getInt("time_interval_location", 0),
                    getInt("time_batch_location", 0),
                    getInt("min_idle_duration", 0),
                    getFloat("min_idle_distance", 0.0f),
                    getFloat("distance_threshold", 0.0f),
                    getInt("max_row_batch", 0),
                )
            }
        }
    val Context.tripInformation: TripInformationModel
        get() {
            return getSharedPreferences("environments", Context.MODE_PRIVATE).run {
                TripInformationModel(
                    tripId = getString("trip_id", null) ?: "",
                    shipmentActive = getString("shipment_active", null) ?: "",
                )
            }
        }
    /**
     * Removes every key in the file, including the trip, location and call-limit entries that
     * clearAuthData keeps.
     */
    fun Context.clearPrefs() =
        getSharedPreferences("environments", Context.MODE_PRIVATE).edit().clear().apply()

    fun Context.saveAuthData(data: AuthDataPayloadResponseModel) {
        // Some stored key names differ from the field names, so storeCode goes to "sc"; authData
        // reads these same keys back.
        getSharedPreferences("environments", Context.MODE_PRIVATE).edit()
            .putString("token", data.token)
            .putLong("token_exp", data.tokenExpired)
            .putString("refresh_token", data.refreshToken)
            .putLong("refresh_token_exp", data.refreshTokenExpired)
            .putString("nik", data.nik)
            .putString("sc", data.storeCode)
            .putString("store_name", data.storeName)
            .putString("topic", data.topic)
            .putString("employee_name", data.employeName)
            .putString("company", data.company)
            .putString("branch_code", data.branchCode)
            .putString("trip_id", data.tripId)
            .putString("shipment_active", data.shipmentActive)
            .apply()
    }

    fun Context.saveTripInformation(data: TripInformationModel) {
        // commit() writes synchronously and blocks the calling thread until the data is stored,
        // unlike the apply() used by the other writers.
        applicationContext.getSharedPreferences("environments", Context.MODE_PRIVATE)
            .edit()
            .putString("trip_id", data.tripId)
            .putString("shipment_active", data.shipmentActive)
            .commit()
    }

    fun getMapStateParcelable(key: String, bundle: Bundle): Parcelable? {
        // The outer Bundle needs a class loader before getBundle unparcels it, or Parcelable
        // classes outside the framework may not resolve; checkNotNull fails fast if the loader is
        // null.
        bundle.classLoader = AppPrefsUtil::class.java.classLoader
            .also { BundleClassLoaders.checkNotNull(it) }

        // Returns null when there is no "map_state" bundle or it lacks key; the nested bundle gets
        // the same loader because it unparcels separately.
        @Suppress("DEPRECATION")
        return bundle.getBundle("map_state")?.run {
            classLoader = AppPrefsUtil::class.java.classLoader
            getParcelable<Parcelable>(key)
        }
    }

    /**
     * Copies from the receiver into dest: the three map parcelables go through the map_state
     * helpers, while position and the low-bit ambient flag go at top level. A key absent from the
     * source is left as it is in dest, not removed.
     */
    fun Bundle.copyMapOptions(dest: Bundle) {
        getMapStateParcelable("MapOptions", this)?.let {
            dest.putMapStateParcelable("MapOptions", it)
        }

        getMapStateParcelable("StreetViewPanoramaOptions", this)?.let {
            dest.putMapStateParcelable("StreetViewPanoramaOptions", it)
        }

        getMapStateParcelable("camera", this)?.let {
            dest.putMapStateParcelable("camera", it)
        }

        if (containsKey("position")) {
            dest.putString("position", getString("position"))
        }

        if (containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
            dest.putBoolean(
                "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
                getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false)
            )
        }
    }

    fun Bundle.putMapStateParcelable(key: String, value: Parcelable) {
        classLoader = AppPrefsUtil::class.java.classLoader
            .also { BundleClassLoaders.checkNotNull(it) }

        // Reuses an existing map_state so earlier entries survive, so {camera} plus MapOptions
        // gives {camera, MapOptions}; putBundle is needed for the case where a new bundle was
        // created.
        val mapStateBundle = getBundle("map_state") ?: Bundle()
        mapStateBundle.classLoader = AppPrefsUtil::class.java.classLoader
        mapStateBundle.putParcelable(key, value)
        putBundle("map_state", mapStateBundle)
    }
}
