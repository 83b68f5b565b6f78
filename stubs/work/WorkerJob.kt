package work

import androidx.work.impl.model.WorkSpec

/** Stands in for WorkManager's runner of one unit of work under its renamed name: [spec] is the work it runs. */
class WorkerJob(val spec: WorkSpec)
