package functions;

/**
 * Stands in for Kotlin's two-argument function type under the shrunk name that the decompiled
 * coroutine context and scroll code take (a fold's operation, a scroll block); Java can't see a
 * Kotlin typealias, so it extends the library interface.
 */
public interface Callback2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
