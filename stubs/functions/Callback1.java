package functions;

/**
 * Stands in for Kotlin's one-argument function type under the shrunk name that the decompiled
 * scroll layout node passes as its placement block; Java can't see a Kotlin typealias, so it
 * extends the library interface.
 */
public interface Callback1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
