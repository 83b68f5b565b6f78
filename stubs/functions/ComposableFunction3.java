package functions;

/**
 * Stands in for Kotlin's 3-argument function type under the shrunk name that the poll's decompiled
 * Java lambdas take for their callbacks and slots; a Kotlin caller takes one wherever a
 * 3-argument function is expected.
 */
public interface ComposableFunction3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
