package Wg;

/**
 * Stands in for Kotlin's {@code CoroutineContext} under the shrunk name that decompiled Java
 * frames take; Java can't see a Kotlin typealias, so it extends the library interface.
 */
public interface i_2 extends kotlin.coroutines.CoroutineContext {
}
