/*
 * Pushes values from the debugger into the activity's views, with the kind code deciding both how
 * the argument is cast and which views change. Kind 0 takes a DebuggerStatus and shows exactly one
 * of the progress bar, error message or info section. Within the info section, it shows either the
 * start control or the stop and extend controls. Kinds 1 and 2 set the device id and unique id
 * texts. Any other kind takes a DebuggerLogConfig and fills in the log level and the time range.
 */
package app.debugger.ui

import android.view.View
import app.debugger.DebuggerStatus
import com.moengage.core.internal.model.logging.DebuggerLogConfig
import com.moengage.sdk.debugger.MoEDebuggerActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import sdk.logging.LogLevelLabels
import com.renbevan.apo.R

class ViewStateUpdater(
    private val activity: MoEDebuggerActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 requires a DebuggerStatus argument; the unchecked cast throws for any
                // other type, null included.
                val status = arg as DebuggerStatus
                when (status) {
                    DebuggerStatus.LOADING -> {
                        activity.progressBarView.visibility = View.VISIBLE
                        activity.errorMessageView.visibility = View.GONE
                        activity.infoSectionView.visibility = View.GONE
                    }
                    DebuggerStatus.ERROR -> {
                        activity.progressBarView.visibility = View.GONE
                        activity.errorMessageView.visibility = View.VISIBLE
                        activity.infoSectionView.visibility = View.GONE
                    }
                    else -> {
                        activity.progressBarView.visibility = View.GONE
                        activity.errorMessageView.visibility = View.GONE
                        activity.infoSectionView.visibility = View.VISIBLE
                        if (status == DebuggerStatus.ENABLED) {
                            activity.startDebuggerView.visibility = View.GONE
                            activity.stopDebuggerView.visibility = View.VISIBLE
                            activity.extendDebuggerTimeView.visibility = View.VISIBLE
                        } else {
                            activity.startDebuggerView.visibility = View.VISIBLE
                            activity.stopDebuggerView.visibility = View.GONE
                            activity.extendDebuggerTimeView.visibility = View.GONE
                        }
                    }
                }
            }
            1 -> {
                // Null is passed straight to the view, unlike kind 2, which substitutes the
                // not-available string.
                activity.deviceIdView.text = arg as String?
            }
            2 -> {
                val uniqueId = arg as String?
                activity.uniqueIdView.text =
                    uniqueId ?: activity.resources.getString(R.string.debugger_not_available)
            }
            else -> {
                // Any kind outside 0 to 2 must receive a DebuggerLogConfig, or the cast throws.
                val config = arg as DebuggerLogConfig
                if (config.isLoggingEnabled) {
                    activity.logLevelView.text = LogLevelLabels.labels[config.logLevel]
                    // start time is two hours before expiry
                    val startTime = config.expiryTime - 7200000L
                    activity.startTimeView.text = startTime.getDateTime()
                    activity.endTimeView.text = config.expiryTime.getDateTime()
                } else {
                    // With logging disabled, the label comes from the activity's own logLevel
                    // instead of the config's, and both times show the not-available string.
                    activity.logLevelView.text = LogLevelLabels.labels[activity.logLevel]
                    activity.startTimeView.text =
                        activity.resources.getString(R.string.debugger_not_available)
                    activity.endTimeView.text =
                        activity.resources.getString(R.string.debugger_not_available)
                }
            }
        }
    }
}

/**
 * Formats epoch milliseconds as day/month/year with 12-hour clock time in the default time zone,
 * creating a new SimpleDateFormat on every call.
 */
private fun Long.getDateTime(): String {
    val format: DateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.ENGLISH)
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return format.format(calendar.time)
}
