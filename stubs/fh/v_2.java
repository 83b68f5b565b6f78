package fh;

/**
 * Stands in for Kotlin's eight-argument function type under the shrunk name that decompiled code
 * holds as callbacks and composable slots; a Kotlin caller takes one wherever an eight-argument
 * function is expected.
 */
public interface v_2 extends kotlin.jvm.functions.Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
