/*
 * WorkManager's own types under the names its renamed internals use in this package: `Logger` and
 * `LogTags` are WorkManager's Logger (whose tagWithPrefix makes the library's log tags),
 * `WorkRequest` is its work request, and `c()` on a Worker is its doWork().
 */
package app.worker

import androidx.work.Worker

/** WorkManager's Logger. */
typealias Logger = androidx.work.Logger

/** WorkManager's Logger, read for its log tags. */
typealias LogTags = androidx.work.Logger

/** WorkManager's work request, as [WorkHelper.enqueueUniqueWork] takes it. */
typealias WorkRequest = androidx.work.WorkRequest

/** The worker's synchronous work ([Worker.doWork]). */
fun Worker.c(): androidx.work.ListenableWorker.Result = doWork()
