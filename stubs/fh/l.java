package fh;

/**
 * Stands in for Kotlin's one-argument function type under the shrunk name that decompiled Java
 * holds as callbacks and factories; a Kotlin caller takes one wherever a {@code (Any?) -> Any?}
 * is expected.
 */
public interface l extends kotlin.jvm.functions.Function1<Object, Object> {
}
