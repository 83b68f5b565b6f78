package functions;

/**
 * Stands in for Kotlin's 3-argument function type under the shrunk name that decompiled Java
 * lambdas and reflection interfaces implement; a Kotlin caller takes one wherever a
 * 3-argument function is expected.
 */
public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
