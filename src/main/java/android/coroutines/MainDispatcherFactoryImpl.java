package android.coroutines;

import kotlinx.coroutines.internal.MainDispatcherFactory;

/**
 * Declares no members of its own, so it relies entirely on the interface's defaults.
 */
public final class MainDispatcherFactoryImpl implements MainDispatcherFactory {
}
