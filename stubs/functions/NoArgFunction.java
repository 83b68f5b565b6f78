package functions;

/** Stands in for Kotlin's no-argument function type under the shrunk name Java callers use. */
public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
}
