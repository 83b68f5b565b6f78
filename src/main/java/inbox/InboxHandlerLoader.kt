package inbox

import com.moengage.core.internal.inbox.InboxHandler

import logcat.LogPrinter

/**
 * Probes for the inbox implementation once, when the companion is first initialised; loadState
 * stays 0 whether or not the class is found.
 */
abstract class InboxHandlerLoader {
    companion object {
        @JvmField
        val loadState: Int

        init {
            loadState = 0
            // Fails when the inbox implementation is not on the classpath; the failure is only logged.
            try {
                val className = "com.moengage.inbox.core.internal.InboxHandlerImpl"
                // The instance is created and cast but never kept, so each probe builds a
                // throwaway object.
                val instance = Class.forName(className).newInstance()
                instance as InboxHandler
            } catch (th: Throwable) {
                LogPrinter.print { "InboxHandlerLoader: inbox module not found" }
            }
        }
    }
}
