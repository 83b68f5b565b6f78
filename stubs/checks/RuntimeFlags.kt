package checks

import app.call.ui2.DebugFlags

/**
 * Stands in for the analytics SDK's run-time switches under their renamed name: whether missing
 * integration modules are reported (in a debuggable app, as DebugFlags tells), and whether a sync
 * that cannot be rescheduled falls back to the periodic one.
 */
object RuntimeFlags {

    /** Integration checks run only while the app is debuggable. */
    val validateIntegrations: Boolean
        get() = DebugFlags.isDebug

    /** Off: a sync that cannot be rescheduled is dropped. */
    @Volatile
    var fallbackOnReschedule: Boolean = false
}
