package coroutines;

/**
 * Stands in for Kotlin's marker of function values ({@code kotlin.Function}) under the shrunk name
 * that the decompiled reflection interfaces extend.
 */
public interface Function extends kotlin.Function<Object> {
}
