package app.concurrent

/** The done-future read FutureCallbackRunnable calls: the stand-in for Guava's Futures.getDone in futures. */
typealias FutureValues = futures.FutureValues
