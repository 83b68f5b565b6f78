/*
 * Groups three HashMaps in fields named by id, name and tag, storing them exactly as passed.
 */
package app.state.store;

import java.util.HashMap;

/**
 * Holds three lookup maps together.
 */
public final class IndexedMaps {
    public final HashMap byId;
    public final HashMap byName;
    public final HashMap byTag;

    /**
     * The arguments arrive in the order byName, byId, byTag, not in field declaration order.
     */
    public IndexedMaps(HashMap byName, HashMap byId, HashMap byTag) {
        this.byName = byName;
        this.byId = byId;
        this.byTag = byTag;
    }
}
