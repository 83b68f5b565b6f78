package cache;

/**
 * A store of cached data that can be dropped as a whole; app.maintenance.ClearCacheAction clears it
 * in one step.
 */
public interface CacheRepository {

    /** Drops everything the store holds. */
    void clear();
}
