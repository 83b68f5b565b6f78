package o6

import android.os.Bundle

/** Stands in for the measurement SDK's event logger under its obfuscated name. */
interface n1_2 {
    /** Logs event [name] with [params] for app [appId]. */
    fun d(appId: String?, name: String?, params: Bundle?)
}
