package recreation

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Stands in for androidx.core's activity recreator (package-private in the library): the
 * reflective handles on ActivityThread that recreate an activity on API 26/27 and stop it in time
 * on older versions. A handle that can't be found is null, and callers fall back to recreate().
 */
object ActivityRecreateHelper {
    /** Handler of the main thread, on which the relaunch bookkeeping runs. */
    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    private val activityThreadClass: Class<*>? = try {
        Class.forName("android.app.ActivityThread")
    } catch (t: Throwable) {
        null
    }

    private val mainThread: Field? = try {
        Activity::class.java.getDeclaredField("mMainThread").apply { isAccessible = true }
    } catch (t: Throwable) {
        null
    }

    private val token: Field? = try {
        Activity::class.java.getDeclaredField("mToken").apply { isAccessible = true }
    } catch (t: Throwable) {
        null
    }

    /** The activity's ActivityThread field; throws when the platform has none. */
    val mainThreadField: Field
        get() = mainThread ?: throw NoSuchFieldException("mMainThread")

    /** The activity's token field; throws when the platform has none. */
    val tokenField: Field
        get() = token ?: throw NoSuchFieldException("mToken")

    /** ActivityThread.performStopActivity(IBinder, boolean, String), where the platform has it. */
    @JvmField
    val performStopMethod: Method? = try {
        activityThreadClass?.getDeclaredMethod(
            "performStopActivity", IBinder::class.java, Boolean::class.javaPrimitiveType, String::class.java
        )?.apply { isAccessible = true }
    } catch (t: Throwable) {
        null
    }

    /** ActivityThread.performStopActivity(IBinder, boolean) of older platforms. */
    @JvmField
    val performStopLegacyMethod: Method? = try {
        activityThreadClass?.getDeclaredMethod(
            "performStopActivity", IBinder::class.java, Boolean::class.javaPrimitiveType
        )?.apply { isAccessible = true }
    } catch (t: Throwable) {
        null
    }

    /** ActivityThread.requestRelaunchActivity, looked up on API 26/27 only, where it is needed. */
    @JvmField
    val requestRelaunchMethod: Method? = if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
        try {
            activityThreadClass?.getDeclaredMethod(
                "requestRelaunchActivity",
                IBinder::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Configuration::class.java,
                Configuration::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
            )?.apply { isAccessible = true }
        } catch (t: Throwable) {
            null
        }
    } else {
        null
    }

    /**
     * Stops [activity] right away when it is still the instance being recreated (same [recreatingToken]
     * and [recreatingHashCode]), so the platform doesn't skip its onStop. True when a stop was queued.
     */
    fun queueOnStopIfNecessary(recreatingToken: Any?, recreatingHashCode: Int, activity: Activity): Boolean {
        return try {
            val activityToken = tokenField.get(activity)
            if (activityToken !== recreatingToken || activity.hashCode() != recreatingHashCode) {
                return false
            }
            val activityThread = mainThreadField.get(activity)
            // A posted stop that fails in any other way is dropped silently here, whereas
            // androidx.core's recreator logs such a failure with Log.e.
            mainHandler.postAtFrontOfQueue {
                try {
                    if (performStopMethod != null) {
                        performStopMethod.invoke(activityThread, activityToken, false, "AppCompat recreation")
                    } else {
                        performStopLegacyMethod?.invoke(activityThread, activityToken, false)
                    }
                } catch (e: RuntimeException) {
                    // The platform's own failure to stop is passed on; any other is ignored, as
                    // the activity is being recreated anyway.
                    if (e.javaClass == RuntimeException::class.java && e.message?.startsWith("Unable to stop") == true) {
                        throw e
                    }
                } catch (t: Throwable) {
                }
            }
            true
        } catch (t: Throwable) {
            // Returns false without logging, whereas androidx.core's recreator first logs a
            // failure to read the activity's fields with Log.e.
            false
        }
    }
}
