package evaluatorlog

import evaluation.AppStatusEvaluator

/**
 * Stands in for the analytics SDK's log lines of its app status evaluator under their renamed
 * name: kind 2 the SDK or its storage being off, 3 a failure.
 */
class EvaluatorLogMessage(private val evaluator: AppStatusEvaluator, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        2 -> "Core_AppStatusEvaluator onAppStatus() : SDK or storage disabled"
        else -> "Core_AppStatusEvaluator onAppStatus() : "
    }
}
