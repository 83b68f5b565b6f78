package W6

/** Guava's `ListenableFuture` under its obfuscated name, as the future helpers take it. */
typealias d_2<V> = com.google.common.util.concurrent.ListenableFuture<V>
