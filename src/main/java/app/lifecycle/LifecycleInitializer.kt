/*
 * Connects the app to process and activity lifecycle events and passes foreground and background
 * changes on to the rest of the app. init creates one ProcessLifecycleObserver and attaches it to
 * ProcessLifecycleOwner on the main thread. That observer calls notifyAppForeground and
 * notifyAppBackground, which set DebugFlags.isAppForeground and queue a ContextRunnable on
 * BackgroundExecutor. registerActivityCallbacks separately attaches an ActivityLifecycleTracker,
 * and both setup paths check, lock on the shared lock, then check again.
 */
package app.lifecycle

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import perf.error.LibraryMissingException
import app.call.ui.ContextUtils
import app.call.ui2.DebugFlags
import logging.Logger2
import listener.LifecycleListener
import app.sync2.ContextRunnable
import com.renbevan.apo.Apo
import executors.BackgroundExecutor
import java.util.Collections

/**
 * Process-wide singleton; observer and activity callbacks are each created at most once, guarded
 * by lock.
 */
object LifecycleInitializer {

    /**
     * Synchronized so listeners can be added from any thread; being a set, adding an equal
     * listener again keeps one entry.
     */
    private val listeners = Collections.synchronizedSet(mutableSetOf<LifecycleListener>())
    val lock = Any()

    private val initLock = Any()
    private var observer: ProcessLifecycleObserver? = null

    private var activityCallbacks: ActivityLifecycleTracker? = null

    fun registerActivityCallbacks(application: Apo) {
        try {
            Logger2.d { "registerActivityCallbacks()" }

            // Prevent double registration
            if (activityCallbacks != null) return

            synchronized(lock) {
                // Rechecked under the lock because two threads can both pass the unlocked check;
                // without this each would register a tracker and every activity event would be
                // logged twice.
                if (activityCallbacks != null) return

                activityCallbacks = ActivityLifecycleTracker()
                application.registerActivityLifecycleCallbacks(activityCallbacks)
            }
        } catch (t: Throwable) {
            Logger2.e(t) { "registerActivityCallbacks()" }
        }
    }

    fun init(context: Context) {
        try {
            Logger2.d { "init()" }

            if (observer != null) return // fast-path

            synchronized(lock) {
                if (observer != null) return // double-check

                observer = ProcessLifecycleObserver(context)

                // ProcessLifecycleOwner's lifecycle accepts observers only on the main thread, so
                // calls from other threads post the registration instead, and init then returns
                // before the observer is attached.
                if (ContextUtils.isMainThread()) {
                    initProcessLifecycle()
                } else {
                    Handler(Looper.getMainLooper()).post {
                        initProcessLifecycle()
                    }
                }
            }
        } catch (t: Throwable) {
            Logger2.e(t) { "init()" }
        }
    }

    fun initProcessLifecycle() {
        try {
            Logger2.d { "initProcessLifecycle()" }

            val processObserver = observer ?: return

            // If the process lifecycle is already STARTED, the registry replays the missed events
            // at once, so onStart and notifyAppForeground run during this call.
            ProcessLifecycleOwner.get().lifecycle.addObserver(processObserver)

        } catch (t: Throwable) {
            Logger2.e(t) { "initProcessLifecycle()" }

            val warning = LibraryMissingException("lifecycle-process library is missing")

            // A missing lifecycle-process artifact shows up as NoClassDefFoundError; it is
            // escalated only when DebugFlags.isDebug is set, and otherwise it is just logged.
            if (DebugFlags.isDebug &&
                t is NoClassDefFoundError
            ) {
                // Rethrow on a background thread
                BackgroundExecutor.get().execute {
                    // The error is thrown inside the executor task rather than here, so
                    // initProcessLifecycle still returns normally after logging.
                    throw warning
                }
            }
        }
    }

    /** Adds [listener] to those told of each move between foreground and background. */
    fun addListener(listener: LifecycleListener) {
        listeners.add(listener)
    }

    fun notifyListeners(context: Context) {
        safeExecute {
            // Iterates a copy, so listeners added during delivery wait for the next change; each
            // listener has its own catch, so one failure does not skip the rest.
            listeners.toList().forEach {
                safeExecute {
                    it.onLifecycleChanged(context)
                }
            }
        }
    }

    fun notifyAppForeground(context: Context) {
        try {
            Logger2.d { "notifyAppForeground()" }
            DebugFlags.isAppForeground = true
            BackgroundExecutor.get().execute(ContextRunnable(context, 3))
        } catch (t: Throwable) {
            Logger2.e(t) { "notifyAppForeground() failed" }
        }
    }

    /**
     * Unlike notifyAppForeground, this method lets errors propagate; the observer's onStop catches
     * and logs them.
     */
    fun notifyAppBackground(context: Context) {
        Logger2.d { "notifyAppBackground()" }
        DebugFlags.isAppForeground = false
        BackgroundExecutor.get().execute(ContextRunnable(context, 4))
    }

    private inline fun safeExecute(block: () -> Unit) {
        try {
            block()
        } catch (t: Throwable) {
            Logger2.e(t) { "notifyListeners()" }
        }
    }
}
