/*
 * Installed as a thread's uncaught-exception handler, it reports crashes from threads whose names
 * start with the checked prefix, then always passes the exception on to the previous handler.
 * dispatchCrashToInstance picks the target configurations from the thread name. reportCrash checks
 * the tracking flag, storeCrashIfRelevant writes the exception through the instance's repository
 * unless either existence check matches, and the per-instance syncer then queues a crash-log sync.
 * Each step catches and logs its own failures, so reporting never throws back into the handler.
 */
package app.crash

import B7.f_2
import app.push.Analytics as p_2
import app.push.InstanceCache as j_2
import android.content.Context
import app.call.ui.e0_2
import app.call.ui.t5_2
import app.call.ui2.SdkInstanceHelper as A2_2
import core.deviceadd.d
import sdk.logging.e_2
import core.model.serializers.w_2

class MoEngageCrashHandler(
    @JvmField val context: Context,
    @JvmField val defaultHandler: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {

    /**
     * The finally block forwards to defaultHandler even when reporting throws, so the usual crash
     * handling still runs; a null defaultHandler ends the chain here.
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            f_2.l(0, null, { "uncaughtException() : ${t.name}" }, 7)
            if (t.name.startsWith("MoEngage")) {
                f_2.l(0, null, { "uncaughtException() : Received MoEngage Thread" }, 7)
                dispatchCrashToInstance(t.name, e)
            }
        } catch (throwable: Throwable) {
            f_2.l(1, throwable, { "uncaughtException() : " }, 4)
        } finally {
            defaultHandler?.uncaughtException(t, e)
        }
    }

    fun dispatchCrashToInstance(tName: String, t: Throwable) {
        try {
            f_2.l(0, null, { "dispatchCrashToInstance() : $tName" }, 7)
            // A name such as X-Instance-abc splits into three parts and yields abc. A name
            // containing Instance but fewer than two dashes throws, which the catch below logs, so
            // no instance is reported.
            val potentialAppId =
                if (tName.contains("Instance")) tName.split("-")[2] else null // MoEngage-Instance-APPID
            // When an app id is parsed but matches no cached config, nothing is reported, and the
            // method returns without trying the other instances.
            if (potentialAppId != null) {
                val instanceEntry = p_2.b().entries.find { entry ->
                    (entry.value as w_2).e == potentialAppId
                }
                instanceEntry?.let { reportCrash(it.value as w_2, t) }
                return
            }
            // Names without Instance report the crash to every cached configuration.
            p_2.b().entries.forEach { entry ->
                reportCrash(entry.value as w_2, t)
            }
        } catch (throwable: Throwable) {
            f_2.l(1, throwable, { "dispatchCrashToInstance() : " }, 4)
        }
    }

    fun reportCrash(config: w_2, t: Throwable) {
        try {
            e_2.a(config.d, 0, null, null, { "reportCrash()" }, 7)
            // When the flag is false, neither storing nor syncing happens.
            if (!config.c.k_2.a) {
                e_2.a(config.d, 0, null, null, { "reportCrash() : data tracking is disabled" }, 7)
                return
            }
            storeCrashIfRelevant(config, t)
            A2_2.b(context, config).syncCrashLogs()
        } catch (throwable: Throwable) {
            e_2.a(config.d, 1, throwable, null, { "reportCrash() : " }, 4)
        }
    }

    fun storeCrashIfRelevant(
        config: w_2,
        exception: Throwable,
    ) {
        try {
            e_2.a(config.d, 0, null, null, { "storeIfNotSaved()" }, 7)

            val repository = j_2.i(context, config)
            val errorInfo = t5_2.n(e0_2.d(exception))
            val dataSource = repository.Y

            // Either check returning true skips the save; repository.x is called only when both
            // are false.
            if ((dataSource.X as I9.a_2).g(errorInfo) ||
                (dataSource.X as I9.a_2).c(e0_2.d(exception))
            ) {
                e_2.a(config.d, 0, null, null, { "storeIfNotSaved(): Skipping save, error hash already exists" }, 7)
                return
            }

            repository.x(exception)
        } catch (e: Throwable) {
            e_2.a(config.d, 1, e, null, { "processCrash() : " }, 4)
        }
    }
}
