/*
 * Handles a click on a debugger screen control, with the action code fixed at construction
 * selecting the behaviour. Each branch reads the activity's view model, submits one task to the
 * SDK instance's task handler, and then shows a toast from a string resource. Code 0 submits a
 * LogLevelAction with argument 0, and code 1 submits an ExtendTimeAction.
 */
package app.debugger.ui

import android.view.View
import app.debugger.MessageDisplayType
import app.debugger.viewmodel.ExtendTimeAction
import app.debugger.viewmodel.LogLevelAction
import com.moengage.sdk.debugger.MoEDebuggerActivity
import com.renbevan.apo.R

class DebuggerClickListener(
    private val activity: MoEDebuggerActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val viewModel = activity.viewModel
                viewModel.sdkInstance.taskHandler.submit(LogLevelAction(viewModel, activity.logLevel, 0))
                val enabled = activity.resources.getString(R.string.debugger_enabled)
                // The toast is shown right after the submit call, without checking any result of
                // the task.
                activity.showMessage(enabled, MessageDisplayType.TOAST)
            }
            1 -> {
                val viewModel = activity.viewModel
                viewModel.sdkInstance.taskHandler.submit(ExtendTimeAction(viewModel, 1))
                val extended = activity.resources.getString(R.string.debugger_extended)
                activity.showMessage(extended, MessageDisplayType.TOAST)
            }
            else -> {
                val viewModel = activity.viewModel
                // Every code other than 0 and 1 lands here and submits a LogLevelAction with
                // argument 1.
                viewModel.sdkInstance.taskHandler.submit(LogLevelAction(viewModel, activity.logLevel, 1))
                val stopped = activity.resources.getString(R.string.debugger_stopped)
                activity.showMessage(stopped, MessageDisplayType.TOAST)
            }
        }
    }
}
