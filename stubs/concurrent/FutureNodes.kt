package concurrent

/*
 * Plain stand-ins for Guava's AbstractFuture internals (private to Guava) under the renamed names
 * that the decompiled atomic helper's abstract members name; nothing calls them.
 */

/** A future whose listeners and waiting threads the helper swaps. */
open class FutureState

/** A node of a future's listener list. */
open class CallbackNode

/** A node of a future's list of waiting threads. */
open class ThreadNode
