/*
 * Shared lookup of AnimationComposition values by string key, backed by a BoundedCache sized 20;
 * getComposition returns null for a null key and never adds entries itself.
 */
package app.render2;

import cache.BoundedCache;
import storage.AnimationComposition;

public final class CompositionCache {
    public final BoundedCache cache;
    public static final CompositionCache sharedInstance = new CompositionCache();

    public CompositionCache() {
        this.cache = new BoundedCache(20);
    }

    public final AnimationComposition getComposition(final String t) {
        if (t == null) {
            return null;
        }
        return (AnimationComposition)this.cache.get(t);
    }
}
