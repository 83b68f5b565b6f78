package app.worker

/**
 * The worker whose future WorkerWrapperUtils.awaitFuture waits on: a stop of the awaiting
 * coroutine stops it with the stop's reason (ActionLambda kind 7).
 */
typealias WorkSpec = app.work.WorkerHolder
