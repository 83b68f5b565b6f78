package K1;

/**
 * Stands in for AndroidX's object pool under the shrunk name that shader.PaintPoolHolder
 * builds: a synchronized pool of at most the given size, with its shrunk take and return.
 */
public class d_2 extends androidx.core.util.Pools.SynchronizedPool<Object> {
    public d_2(int maxPoolSize) {
        super(maxPoolSize);
    }

    /** The pooled object taken out of the pool, or null when it is empty (acquire). */
    public Object a() {
        return acquire();
    }

    /** Puts [instance] back in the pool; false when the pool is full (release). */
    public boolean c(Object instance) {
        return release(instance);
    }
}
