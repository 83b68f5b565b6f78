package fh;

/**
 * Stands in for Kotlin's four-argument function type under the shrunk name that decompiled code
 * holds as composable slots of two values (or a receiver scope and one argument), the Composer and
 * the changed flags; a Kotlin caller takes one wherever a {@code (Any?, Any?, Any?, Any?) -> Any?}
 * is expected.
 */
public interface r_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
