/*
 * Lazy value for concurrent readers: a reader finding Y unset runs the initializer and publishes
 * the result by compare-and-set; the first published result wins.
 */
package coroutines;

import java.io.Serializable;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import functions.Function0;

public final class SynchronizedLazy implements LazyValue, Serializable {
    // the updater finds the value field by the name "Y"
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy.class, Object.class,
            "Y");
    public volatile Function0 initializer;
    public volatile Object Y;

    @Override
    public final Object getValue() {
        Object obj = this.Y;
        if (obj != UninitializedValue.INSTANCE) {
            return obj;
        }
        Function0 function0 = this.initializer;
        if (function0 != null) {
            // Racing threads may each run the initializer; the results that lose the race are
            // discarded.
            Object t = function0.invoke();
            do {
                if (!VALUE_UPDATER.compareAndSet(this, UninitializedValue.INSTANCE, t)) {
                    // Another thread won; the loop retries only while Y still reads as unset.
                    obj = VALUE_UPDATER.get(this);
                } else {
                    // Cleared only after Y is set, so a null initializer means Y is ready to read.
                    this.initializer = null;
                    return t;
                }
            } while (obj == UninitializedValue.INSTANCE);
        }
        return this.Y;
    }

    @Override
    public final String toString() {
        return this.Y != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
