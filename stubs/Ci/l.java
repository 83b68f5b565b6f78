package Ci;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Stands in for the bundled kotlinx.coroutines main-dispatcher holder under its obfuscated name:
 * {@code a} is the main thread's dispatcher.
 */
public final class l {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private l() {
    }
}
