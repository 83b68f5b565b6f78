/*
 * Gives kotlinx coroutines a main dispatcher that runs its work through a Handler on the main
 * Looper.
 */
package android.coroutines;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcherFactoryImpl implements MainDispatcherFactory {
    /** The main thread's dispatcher: a handler of the main looper. */
    @Override
    public kotlinx.coroutines.MainCoroutineDispatcher createDispatcher(java.util.List<? extends MainDispatcherFactory> allFactories) {
        return kotlinx.coroutines.android.HandlerDispatcherKt.from(new android.os.Handler(android.os.Looper.getMainLooper()), null);
    }

    @Override
    public int getLoadPriority() {
        // Among factories, the one with the highest priority is chosen; MAX_VALUE / 2 is
        // 1073741823.
        return Integer.MAX_VALUE / 2;
    }

    @Override
    public String hintOnError() {
        // No extra hint is given if creating the dispatcher fails.
        return null;
    }
}
