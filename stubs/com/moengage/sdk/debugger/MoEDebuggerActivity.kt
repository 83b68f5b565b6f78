package com.moengage.sdk.debugger

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.debug.DebuggerViewModel
import app.debugger.MessageDisplayType

/**
 * Stands in for the MoEngage SDK debugger's screen, an activity from which debug information is
 * shared: a progress bar while the instance's state loads, an error text, and the info section
 * with the device and unique ids, the log level and the debugging window's start and end, and the
 * start, stop and extend buttons. [logLevel] is the level a start asks for (verbose, 5).
 */
open class MoEDebuggerActivity : AppCompatActivity() {

    /** The prefix of the screen's log lines. */
    val TAG: String = "SDKDebugger_MoEDebuggerActivity"

    var logLevel: Int = 5

    /** The screen's state holder, built for the instance the screen was opened for. */
    lateinit var viewModel: DebuggerViewModel

    /** Shows [message] the way [type] says (a short toast). */
    fun showMessage(message: String, type: MessageDisplayType) {
        when (type) {
            MessageDisplayType.TOAST -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    val progressBarView: ProgressBar by lazy { ProgressBar(this) }
    val errorMessageView: TextView by lazy { TextView(this) }
    val infoSectionView: LinearLayout by lazy {
        LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            listOf(deviceIdView, uniqueIdView, logLevelView, startTimeView, endTimeView, startDebuggerView, stopDebuggerView, extendDebuggerTimeView)
                .forEach { addView(it) }
        }
    }
    val deviceIdView: TextView by lazy { TextView(this) }
    val uniqueIdView: TextView by lazy { TextView(this) }
    val logLevelView: TextView by lazy { TextView(this) }
    val startTimeView: TextView by lazy { TextView(this) }
    val endTimeView: TextView by lazy { TextView(this) }
    val startDebuggerView: Button by lazy { Button(this) }
    val stopDebuggerView: Button by lazy { Button(this) }
    val extendDebuggerTimeView: Button by lazy { Button(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(progressBarView)
            addView(errorMessageView)
            addView(infoSectionView)
        })
    }
}
