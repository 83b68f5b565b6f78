package fh;

/**
 * Stands in for Kotlin's three-argument function type under the shrunk name that decompiled code
 * holds as callbacks and one-argument composable slots (argument, Composer, changed flags); a
 * Kotlin caller takes one wherever a {@code (Any?, Any?, Any?) -> Any?} is expected.
 */
public interface q_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
