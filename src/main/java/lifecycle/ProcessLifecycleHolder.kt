/*
 * A single shared holder whose registry asks ProcessLifecycleOwner for the process lifecycle on
 * every read instead of caching it. The private constructor makes instance the only one.
 */
package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Access to the lifecycle of the whole app process, which the chat client follows to connect
 * in the foreground and disconnect in the background.
 */
class ProcessLifecycleHolder private constructor() {

    val registry: Lifecycle
        get() = ProcessLifecycleOwner.get().lifecycle

    companion object {
        @JvmField
        val instance = ProcessLifecycleHolder()
    }
}
