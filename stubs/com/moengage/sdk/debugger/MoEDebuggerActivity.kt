package com.moengage.sdk.debugger

import androidx.appcompat.app.AppCompatActivity

/**
 * Stands in for the MoEngage SDK debugger's screen, an activity from which debug information is
 * shared.
 */
open class MoEDebuggerActivity : AppCompatActivity() {

    /** The prefix of the screen's log lines. */
    val TAG: String = "SDKDebugger_MoEDebuggerActivity"
}
