package app.call.ui2

import batch.SendOptions

/**
 * Process-wide flags of the analytics SDK start-up.
 */
object DebugFlags {

    /** The app is debuggable; set when the SDK initialises. */
    @JvmField
    @Volatile
    var isDebug: Boolean = false

    /** The app's process is in the foreground; set by the lifecycle observers. */
    @JvmField
    @Volatile
    var isAppForeground: Boolean = false

    /** Logcat output is on exactly while the app is debuggable. */
    val enabled: Boolean
        get() = isDebug

    /** The analytics SDK's REST calls carry its JWT authorization; off unless the SDK turns it on. */
    @JvmField
    @Volatile
    var isAuthorizationEnabled: Boolean = false

    /** The send options of a sync that is not the app's own: no request meta, not the last batch. */
    @JvmField
    val defaultOptions = SendOptions(lastBatch = false, includeMeta = false)

    /** Whether a new analytics SDK request asks to be authenticated. */
    @JvmField
    @Volatile
    var shouldAuthenticateRequest: Boolean = false
}
