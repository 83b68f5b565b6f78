package functions;

/**
 * Stands in for Kotlin's 1-argument function type under the shrunk name that decompiled Java
 * lambdas and reflection interfaces implement; a Kotlin caller takes one wherever a
 * 1-argument function is expected.
 */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
