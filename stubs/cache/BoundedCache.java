package cache;

/**
 * Stands in for the bounded cache that app.render2.CompositionCache keeps (Lottie's composition
 * cache): AndroidX's LRU cache of at most the given number of entries.
 */
public class BoundedCache extends androidx.collection.LruCache<Object, Object> {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }
}
