package functions;

/** Stands in for Kotlin's two-argument function type under the shrunk name Java callers use. */
public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
