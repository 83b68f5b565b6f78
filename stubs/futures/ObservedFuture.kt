package futures

/** A listenable future under its renamed name: the served Guava ListenableFuture, of any value type. */
typealias ObservedFuture = com.google.common.util.concurrent.ListenableFuture<*>
