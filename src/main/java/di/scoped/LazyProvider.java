/*
 * Provider that takes its first value from a ProviderFactory, caches it, and returns that cached
 * value on later calls. Instances start in the UNINITIALIZED state.
 */
package di.scoped;

import Rg.a_2;

import app.di.ProviderFactory;

public final class LazyProvider implements a_2 {
    public static final Object UNINITIALIZED = new Object();
    public volatile ProviderFactory delegate;
    public volatile Object instance;

    // Computes the instance without locking; the delegate is dropped once used.
    @Override
    public final Object get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            ProviderFactory providerFactory = this.delegate;
            // A null delegate is treated as meaning the value has already been stored, so instance
            // is read again to pick it up.
            if (providerFactory == null) {
                result = this.instance;
            } else {
                result = providerFactory.get();
                this.instance = result;
                // instance is written before delegate is cleared. Since both are volatile, a
                // thread that sees a null delegate also sees the stored value.
                this.delegate = null;
            }
        }
        return result;
    }
}
