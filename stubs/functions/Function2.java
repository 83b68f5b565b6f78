package functions;

/**
 * Stands in for Kotlin's 2-argument function type under the shrunk name that decompiled Java
 * lambdas and reflection interfaces implement; a Kotlin caller takes one wherever a
 * 2-argument function is expected.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
