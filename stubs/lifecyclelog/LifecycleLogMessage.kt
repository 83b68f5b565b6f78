package lifecyclelog

import lifecycle.LifecycleState

/** Stands in for the analytics SDK's log lines of activity tracking under their renamed name: kind 5 the start, 6 a failure. */
class LifecycleLogMessage(private val state: LifecycleState, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        5 -> "Core_ActivityLifecycle onStart() : "
        else -> "Core_ActivityLifecycle onStart() : failed"
    }
}
