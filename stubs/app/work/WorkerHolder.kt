package app.work

/**
 * The worker whose future is awaited, under its renamed name: the served WorkManager
 * ListenableWorker, whose stop(reason) records the first stop reason and tells the worker.
 */
typealias WorkerHolder = androidx.work.ListenableWorker
