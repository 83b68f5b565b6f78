package Wg;

/**
 * Stands in for Kotlin's {@code Continuation} under the shrunk name that decompiled Java frames
 * take and hand on; Java can't see a Kotlin typealias, so it extends the library interface.
 */
public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
