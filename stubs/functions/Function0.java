package functions;

/**
 * Stands in for Kotlin's no-argument function type under the shrunk name that the decompiled Java
 * log suppliers implement; a Kotlin caller takes one wherever a {@code () -> Any?} is expected.
 */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
