/*
 * Builds a log message prefixed with the activity's TAG, choosing the text by the kind code each
 * time invoke runs.
 */
package app.debugger.ui

import com.moengage.sdk.debugger.MoEDebuggerActivity

class DebuggerLogMessage(
    private val activity: MoEDebuggerActivity,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any =
        when (kind) {
            0 -> "${activity.TAG} initStaticViewData(): "
            1 -> "${activity.TAG} initUIElements(): "
            2 -> "${activity.TAG} initViewModel(): "
            // The intent data is read when invoke runs, not at construction.
            3 -> "${activity.TAG} onCreate(): ${activity.intent.data}"
            4 -> "${activity.TAG} onCreate(): SDK instance not found."
            // Any other kind value, including negative ones, falls through to the
            // onOptionsItemSelected text.
            5 -> "${activity.TAG} onCreate(): "
            else -> "${activity.TAG} onOptionsItemSelected(): "
        }
}
