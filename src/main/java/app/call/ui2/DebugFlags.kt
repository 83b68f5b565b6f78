package app.call.ui2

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
}
