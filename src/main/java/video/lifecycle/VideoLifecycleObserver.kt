package video.lifecycle

import app.config.Defaults
import androidx.lifecycle.LifecycleOwner as EventRecord
import androidx.lifecycle.Lifecycle as HostLifecycle
import androidx.lifecycle.DefaultLifecycleObserver as LifecycleStateObserver
import io.getstream.log.taggedLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

internal class VideoLifecycleObserver(private val scope: CoroutineScope,
                                      private val lifecycle: HostLifecycle,) : LifecycleStateObserver {

    private val logger by taggedLogger("Video:LifecycleObserver")

    private val observing = AtomicBoolean(false)

    private var recurringResumeEvent = false

    private var listeners: Set<LifecycleCallback> = emptySet()

    /**
     * Add this listener to receive the lifecycle callbacks.
     * Won't emit duplicates.
     * @param lifecycleCallback The callback we want to add to the listeners set.
     */
    suspend fun addListener(lifecycleCallback: LifecycleCallback,) {
        // Only the first listener added while not observing starts the lifecycle. The resume flag
        // resets so the next resume is skipped.
        if (observing.compareAndSet(false, true)) {
            recurringResumeEvent = false
            withContext(Defaults.dispatcher) { lifecycle.addObserver(this@VideoLifecycleObserver) }
        }
        // Adding a listener that is already in the set leaves it unchanged.
        listeners = listeners + lifecycleCallback
    }

    /**
     * Removes this lifecycleCallback.
     * @param lifecycleCallback The callback we want to remove.
     */
    suspend fun removeListener(lifecycleCallback: LifecycleCallback,) {
        listeners = listeners - lifecycleCallback
        // Shutdown runs once, when the last listener leaves while observing is on.
        if (listeners.isEmpty() && observing.compareAndSet(true, false)) {
            withContext(Defaults.dispatcher) { lifecycle.removeObserver(this@VideoLifecycleObserver) }
        }
    }

    /**
     * Notifies the listeners of a resume event, skipping the first one after observing starts.
     */
    override fun onResume(owner: EventRecord) {
        logger.d { "[onResume] owner: $owner, recurringResumeEvent: $recurringResumeEvent" }
        // The first resume after startup reaches no listener. Each later resume does.
        if (recurringResumeEvent) {
            scope.launch {
                // Reads listeners when the coroutine runs, not when the event arrived.
                listeners.forEach { it.onResume() }
            }
        }
        recurringResumeEvent = true
    }

    override fun onStop(owner: EventRecord) {
        scope.launch {
            logger.d { "[onStop] owner: $owner" }
            listeners.forEach { it.onStop() }
        }
    }
}
