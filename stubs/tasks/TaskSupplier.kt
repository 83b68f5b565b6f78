package tasks

import kotlinx.coroutines.Deferred

/**
 * Stands in for kotlinx.coroutines' Deferred under its renamed name, of any result type: a
 * running computation whose result is turned into a ListenableFuture.
 */
typealias TaskSupplier = Deferred<*>
