package fh;

/**
 * Stands in for Kotlin's no-argument function type under the shrunk name the decompiled Java log
 * suppliers implement; a Kotlin caller takes one wherever a {@code () -> Any?} is expected.
 */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
