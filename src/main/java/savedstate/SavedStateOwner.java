package savedstate;

import app.event.EventRecord;

/**
 * An EventRecord that also exposes a SavedStateRegistry.
 */
public interface SavedStateOwner extends EventRecord {
    public SavedStateRegistry getSavedStateRegistry();
}
