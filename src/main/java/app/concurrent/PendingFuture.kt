package app.concurrent

/** A result still being computed, which its owner may cancel. */
typealias PendingFuture = java.util.concurrent.Future<*>
