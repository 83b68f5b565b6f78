package app.worker

/**
 * The worker whose future WorkerWrapperUtils.awaitFuture waits on; a stop of the awaiting
 * coroutine records its reason there (ActionLambda kind 7).
 */
typealias WorkSpec = app.work.WorkerHolder
