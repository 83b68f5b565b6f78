package work

/**
 * Work launched on an executor and traced under a label (see app.call.ui2.launchTracedWork):
 * [kind] 0 is launched work. Its [state] starts as [INITIAL_STATE] and ends as WorkManager's
 * success, or as the failure that the work threw; [result] completes with it.
 */
class WorkTracer(
    val kind: Int,
    val state: androidx.lifecycle.LiveData<androidx.work.Operation.State>? = null,
    val result: com.google.common.util.concurrent.ListenableFuture<Any?>? = null,
) {
    companion object {
        /** The state of launched work that has not ended yet (WorkManager's in progress). */
        @JvmField
        val INITIAL_STATE: androidx.work.Operation.State = androidx.work.Operation.IN_PROGRESS
    }
}
