package initlog

import com.moengage.core.MoEngage

/**
 * Stands in for the analytics SDK's log lines of its initialisation under their renamed name; the
 * text of step [kind] is built only when the line is written.
 */
class InitLogMessage(private val initialiser: MoEngage, private val kind: Int) : () -> Any {

    override fun invoke(): Any = "Core_SdkInitialiser initialiseSdk() : " + when (kind) {
        1 -> "applying the sync settings"
        2 -> "applying the sync settings failed"
        3 -> "app info loaded"
        4 -> "loading app info failed"
        5 -> "loading the remote config"
        6 -> "the debugger log config is active"
        7 -> "the debugger log config is off or expired, the remote level is kept"
        8 -> "loading the remote config failed"
        9 -> "starting the data manager"
        10 -> "starting the data manager failed"
        16 -> "started"
        17 -> "marked initialised"
        18 -> "installing the crash handler"
        else -> "step $kind"
    }
}
