package fh;

/**
 * Stands in for Kotlin's two-argument function type under the shrunk name that decompiled Java
 * suspend lambdas implement; a Kotlin caller takes one wherever a {@code (Any?, Any?) -> Any?} is
 * expected.
 */
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
