package app.sync;

import app.config.SyncConfig;

import java.util.LinkedHashSet;

/**
 * Holds the pending and synced crash sets plus a fresh config; LinkedHashSet keeps insertion order
 * and drops duplicates.
 */
public final class CollectionHolder {
    public final LinkedHashSet pendingCrashes;
    public final LinkedHashSet syncedCrashes;
    public final SyncConfig config;
    /** The listeners told on the main thread when a logout completes. */
    public final LinkedHashSet callbacks = new LinkedHashSet();

    public CollectionHolder() {
        this.pendingCrashes = new LinkedHashSet();
        this.syncedCrashes = new LinkedHashSet();
        this.config = new SyncConfig();
    }
}
