package concurrent

import com.google.common.util.concurrent.ListenableFuture

/** A future that takes completion listeners, as the suspending await reads it. */
typealias ListenableResult<T> = ListenableFuture<T>
