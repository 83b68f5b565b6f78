/*
 * Holds static helpers for character checks and push token handling. A token task's result is
 * either retried through a scheduled registration or passed to listeners on the main thread. It is
 * also handed to the push module of each SDK instance that has FCM registration enabled, and that
 * module is created on first use. registerWithFcm starts that flow by requesting one FCM token.
 * scheduleTokenRegistration runs the retry on a single-thread scheduler that is kept in a shared
 * field and recreated when missing or shut down.
 */
package app.call.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.call.ui2.DebugFlags
import com.google.android.gms.common.util.concurrent.NamedThreadFactory
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.FirebaseMessaging
import listeners.TokenCompleteListener
import log.SdkLogger
import core.model.serializers.SdkInstance
import push.PushListeners
import push.PushLogMessages
import push.PushModule
import push.PushModules
import push.TokenLogMessage
import pushevents.TokenChangedNotifier
import app.core.DispatchTask as TokenRunnable
import app.push.Analytics
import workers.TokenRegistrationTask
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.math.max

object PushTokenUtils {
    /**
     * Shared by every scheduling call and replaced only when null or shut down.
     */
    @JvmField
    var scheduler: ScheduledExecutorService? = null

    @JvmStatic
    fun checkRadix(radix: Int) {
        // Accepts 2 through 36 inclusive; 1 or 37 throws.
        if (2 > radix || radix >= 37) {
            throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
        }
    }

    @JvmStatic
    fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
        if (first == second) {
            return true
        }
        if (!ignoreCase) {
            return false
        }
        val upper = Character.toUpperCase(first)
        val otherUpper = Character.toUpperCase(second)
        // The second comparison catches pairs whose uppercase forms differ but whose lowercase
        // forms match.
        return upper == otherUpper || Character.toLowerCase(upper) == Character.toLowerCase(otherUpper)
    }

    // Builds a future whose completion is handed over to the resolver.
    @JvmStatic
    fun runRequest(resolver: CallbackToFutureAdapter.Resolver<Any?>): ListenableFuture<Any?> =
        CallbackToFutureAdapter.getFuture(resolver)

    /** Runs [resolver] as [runRequest] does, as a future of the listener shape FutureUtils takes. */
    fun wrap(resolver: CallbackToFutureAdapter.Resolver<Any?>): chat.ui.TaskExecutor =
        futures.ListenableTask(runRequest(resolver))

    @JvmStatic
    fun isWhitespaceChar(c: Char): Boolean {
        // Also true for Unicode space characters that Java does not count as whitespace, such as
        // the no-break space.
        return Character.isWhitespace(c) || Character.isSpaceChar(c)
    }

    @JvmStatic
    fun onTokenResult(task: Task<*>, appContext: Context) {
        // A failed token task is logged and then retried through scheduling.
        if (!task.isSuccessful) {
            SdkLogger.log(1, task.exception, PushLogMessages.tokenTaskFailed, 4)
            scheduleTokenRegistration(appContext)
            return
        }

        // A null or blank token is treated like a failure and rescheduled, without logging.
        val token = task.result as String?
        if (token.isNullOrBlank()) {
            scheduleTokenRegistration(appContext)
            return
        }

        SdkLogger.log(
            0,
            null,
            TokenLogMessage(token, 0),
            7
        )

        // Extract underlying token if it has prefix
        val cleanToken = if (token.isNotBlank() && token.startsWith("|ID|")) {
            token.substring(7)
        } else token

        val listeners = PushListeners.listeners
        // Listeners are notified on the main thread, after this method returns.
        Handler(Looper.getMainLooper()).post(TokenChangedNotifier(listeners, cleanToken))

        for (instance in Analytics.instances.values as Collection<SdkInstance>) {
            // Only instances with FCM registration enabled receive the token.
            if (instance.initConfig.push.fcm.isRegistrationEnabled) {

                // Creates the push module for the app id on first use.
                val modules = PushModules.modules
                val pushModule = modules[instance.initConfig.appId] as PushModule?
                    ?: synchronized(PushModules::class.java) {
                        val module = modules[instance.initConfig.appId] as PushModule? ?: PushModule(instance)
                        modules[instance.initConfig.appId] = module
                        module
                    }

                // Each module receives the token through its instance's task handler.
                pushModule.sdkInstance.taskHandler.submit(TokenRunnable(appContext, pushModule, cleanToken, 16))
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    @JvmStatic
    fun registerWithFcm(appContext: Context) {
        try {
            SdkLogger.log(0, null, PushLogMessages.registrationStarted, 7)

            // Only the first enabled instance triggers a request, so there is a single token fetch
            // however many instances are enabled.
            for (client in Analytics.instances.values as Collection<SdkInstance>) {
                if (client.initConfig.push.fcm.isRegistrationEnabled) {
                    val messaging = FirebaseMessaging.getInstance()
                    messaging.token.addOnCompleteListener(TokenCompleteListener(appContext))
                    break
                }
            }
        } catch (th: Throwable) {
            // Any throwable, including one from the token request, is logged and not rethrown.
            SdkLogger
                .log(1, th, PushLogMessages.registrationFailed, 4)
        }
    }

    /**
     * Schedules a token registration attempt after the longest retry interval of the SDK instances.
     */
    @JvmStatic
    fun scheduleTokenRegistration(context: Context) {
        // Nothing is scheduled while the app is not in the foreground, which also ends the retry loop after a
        // failed or blank token.
        if (!DebugFlags.isAppForeground) {
            return
        }

        SdkLogger.log(0, null, PushLogMessages.registrationScheduled, 7)

        // A missing or shut-down scheduler is replaced by a new single-thread pool before
        // scheduling.
        val current = scheduler
        val shouldRecreate = current == null ||
                current.isShutdown
        if (shouldRecreate) {
            scheduler = Executors.newScheduledThreadPool(
                /* corePoolSize = */ 1,
                /* threadFactory = */
                NamedThreadFactory("Firebase-Token-Reg")
            )
        }

        val regTask = TokenRegistrationTask(context, 1)

        scheduler?.let {
            // The delay is the largest value across instances, with 20 for disabled ones. For
            // example, enabled 30 and disabled give max(30, 20) = 30 seconds. With no instances
            // the fold yields 0, so the task runs at once.
            val timeDelta = (Analytics.instances.values as Collection<SdkInstance>)
                .map {
                    if (it.initConfig.push.fcm.isRegistrationEnabled) {
                        it.initConfig.push.tokenRetryInterval
                    } else {
                        20L
                    }
                }
                .fold(0L) { a, b -> max(a, b) }

            // The delay is in seconds, and each call schedules one more run.
            it.schedule(
                /* command = */ regTask,
                /* delay = */ timeDelta,
                TimeUnit.SECONDS,
            )
        }
    }

    @JvmStatic
    fun titlecase(c: Char, locale: Locale): String {
        // Uppercasing with the given locale can produce more than one character.
        val upper = c.toString().uppercase(locale)
        if (upper.length > 1) {
            if (c != '\u0149') {
                // Multi-character results keep their first character and lowercase the rest, so
                // "ß" becomes "Ss"; the character tested above keeps its full uppercase form.
                return upper[0] + upper.substring(1).lowercase(Locale.ROOT)
            }
            return upper
        }
        // A locale-specific single-character result, such as Turkish 'i' to 'İ', is returned as
        // is.
        if (upper != c.toString().uppercase(Locale.ROOT)) {
            return upper
        }
        // Otherwise Java's titlecase mapping is used; for 'ǆ' it gives 'ǅ', not 'Ǆ'.
        return Character.toTitleCase(c).toString()
    }
}
