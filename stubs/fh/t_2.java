package fh;

/**
 * Stands in for Kotlin's six-argument function type under the shrunk name that decompiled Java
 * suspend lambdas implement (five values and the continuation); a Kotlin caller takes one wherever
 * a {@code (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?} is expected.
 */
public interface t_2 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
}
