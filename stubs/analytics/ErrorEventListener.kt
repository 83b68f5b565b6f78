// Stands in for the bundled analytics SDK's listener for error events (shrunk; nothing names it further).
package analytics

import android.os.Bundle

/** Receives an error event [name] with its [params]; [appId] is set only for calls from another app. */
interface ErrorEventListener {
    fun onErrorEvent(appId: String?, name: String?, params: Bundle?)
}
