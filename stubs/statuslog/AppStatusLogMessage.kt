package statuslog

import appstatus.InstallStatus
import evaluation.AppStatusEvaluator

/** Stands in for the analytics SDK's log line of an app status being handled, under its renamed name. */
class AppStatusLogMessage(
    private val evaluator: AppStatusEvaluator,
    private val kind: Int,
    private val status: InstallStatus,
) : () -> Any {

    override fun invoke(): Any = "Core_AppStatusEvaluator onAppStatus() : $status"
}
