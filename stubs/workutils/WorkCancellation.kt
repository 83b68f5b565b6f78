package workutils

import androidx.work.impl.WorkManagerImpl
import java.util.UUID

/** Stands in for WorkManager's cancel helper under its renamed name, handed on to WorkManager. */
object WorkCancellation {

    /** Cancels the work of spec [id]. */
    fun cancel(workManager: WorkManagerImpl, id: String) {
        workManager.cancelWorkById(UUID.fromString(id))
    }
}
