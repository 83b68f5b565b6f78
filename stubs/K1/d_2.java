package K1;

/**
 * Stands in for AndroidX's object pool under the shrunk name that shader.PaintPoolHolder
 * builds: a synchronized pool of at most the given size.
 */
public class d_2 extends androidx.core.util.Pools.SynchronizedPool<Object> {
    public d_2(int maxPoolSize) {
        super(maxPoolSize);
    }
}
