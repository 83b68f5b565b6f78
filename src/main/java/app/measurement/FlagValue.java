/*
 * A named flag whose resolve returns the first applicable source. That is a non-null override,
 * then the default while no registry exists, then the cached value (or the default) on the main
 * thread. Otherwise it returns a fresh supplier read, made after refreshing the cached value of
 * every registered flag. Cache writes and main-thread reads synchronize on one global lock shared
 * by all flags.
 */
package app.measurement;

import java.util.List;

public final class FlagValue {
    public static final Object GLOBAL_LOCK = new Object();
    public final String name;
    public final Object defaultValue;
    public final Object fallback;
    public final ValueSupplier supplier;
    public final Object instanceLock = new Object();
    public volatile Object cachedValue = null;


    public FlagValue(String name, Object defaultValue, Object fallback, ValueSupplier supplier) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.fallback = fallback;
        this.supplier = supplier;
    }

    public final Object resolve(Object override) {
        synchronized (this.instanceLock) {
        }
        if (override != null) {
            return override;
        }
        if (FlagRegistry.registry == null) {
            return this.defaultValue;
        }
        synchronized (GLOBAL_LOCK) {
            if (FlagSupplier.isMainThread()) {
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
        }

        // Refreshes the cached value of every registered flag.
        try {
            for (FlagValue flag : (List<FlagValue>) VideoStyle.flags) {
                if (FlagSupplier.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object value = null;
                try {
                    ValueSupplier supp = flag.supplier;
                    value = supp != null ? supp.get() : null;
                } catch (IllegalStateException ignored) {
                }
                Object lock = GLOBAL_LOCK;
                synchronized (lock) {
                    flag.cachedValue = value;
                }
            }
        } catch (SecurityException ignored) {
        }
        ValueSupplier supp = this.supplier;
        if (supp == null) {
            return this.defaultValue;
        }
        try {
            return supp.get();
        } catch (SecurityException ignored) {
            return this.defaultValue;
        } catch (IllegalStateException ignored) {
            return this.defaultValue;
        }
    }

}
