package ua

/**
 * Stands in for the MoEngage debugger's log messages under their obfuscated names.
 */
object c_2 {
    /** No instance is set up for the app id that the debugger was opened with. */
    @JvmField
    val Y: () -> String = { "MoEDebuggerActivity: No instance found for the given app id" }

    /** The debugger was opened without an app id. */
    @JvmField
    val Z: () -> String = { "MoEDebuggerActivity: App id not found in the intent" }

    /** Sharing the debug info failed. */
    @JvmField
    val f0: () -> String = { "MoEDebuggerActivity: Failed to share the debug info" }
}
