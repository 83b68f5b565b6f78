package app.work2

import androidx.work.impl.WorkManagerImpl
import app.worker.WorkHelper

/**
 * Stands in for WorkManager's implementation class under the name the merged [WorkHelper] casts
 * itself to: the library's own [workManager], which the unique-work continuation enqueues with.
 */
class WorkHelperImpl(val workManager: WorkManagerImpl) : WorkHelper()
