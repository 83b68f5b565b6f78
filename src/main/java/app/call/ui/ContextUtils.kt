/*
 * Collects small platform helpers for SDK start-up: debuggable and environment checks, main-thread
 * checks and posting, Play services module versions, the SDK version and JSON formatting for logs.
 */
package app.call.ui

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Handler
import android.os.Looper
import app.call.ui2.DebugFlags
import com.google.android.gms.dynamite.DynamiteModule
import com.moengage.core.MoEngageEnvironment

/**
 * Context and environment helpers shared by the SDK start-up code.
 */
object ContextUtils {

    /** True when the app was built debuggable (android:debuggable). */
    @JvmStatic
    fun isDebuggable(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /**
     * True for the TEST environment, and for DEFAULT while the app is debuggable
     * ([DebugFlags.isDebug], set from [isDebuggable] before this is asked).
     */
    @JvmStatic
    fun isTestEnvironment(environment: MoEngageEnvironment): Boolean = when (environment) {
        MoEngageEnvironment.TEST -> true
        MoEngageEnvironment.LIVE -> false
        // DEFAULT has no fixed answer: it follows DebugFlags.isDebug at the time of the call, so
        // debug and release builds can give different results for the same environment.
        MoEngageEnvironment.DEFAULT -> DebugFlags.isDebug
    }

    /** True on the main (UI) thread. */
    @JvmStatic
    /** The application context of [context]. */
    fun getAppContext(context: Context): Context = context.applicationContext

    /**
     * On a thread without a looper, myLooper returns null, which never equals the main looper, so
     * the result is false.
     */
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /** Runs [block] on the main thread, posted to its looper. */
    fun runOnMainThread(block: () -> Any?) {
        // The block is always posted, even from the main thread, so it runs on a later looper pass
        // and never inline; each call builds a new Handler.
        Handler(Looper.getMainLooper()).post { block() }
    }

    /** Version of the Play services module [moduleId] bundled in the app; 0 when absent. */
    @JvmStatic
    fun localVersion(context: Context, moduleId: String): Int =
        DynamiteModule.getLocalVersion(context, moduleId)

    /**
     * Version of the Play services module [moduleId] that Google Play services offers; 0 when
     * absent. [forceStaging] asks for the staged version.
     */
    @JvmStatic
    fun remoteVersion(context: Context, moduleId: String, forceStaging: Boolean): Int =
        DynamiteModule.zza(context, moduleId, forceStaging)

    /**
     * The analytics SDK's own version, sent with its device reports ("sdk_ver"): two digits each
     * for major, minor and patch.
     */
    @JvmStatic
    fun getSdkVersion(): Int = 130000

    /**
     * [json] pretty-printed with a 4-space indent, for log lines; text that is not a JSON object
     * is returned as it is.
     */
    @JvmStatic
    fun stringify(json: String): String = try {
        // For example, {"a":1} becomes three lines with the key indented four spaces, while "[1]"
        // fails as an object and comes back unchanged.
        org.json.JSONObject(json).toString(4)
    } catch (e: org.json.JSONException) {
        json
    }
}
