/*
 * Declares keyed operations: deriving a scoped recorder, binding events, attaching metadata,
 * recording values, flushing, and opening a child EventDispatcher, which can in turn open
 * recorders.
 */
package app.state.store;

import events.EventKey;
import events.EventScope;

import meta.Metadata;

public interface EventRecorder {
    EventRecorder withScope(EventScope scope, EventKey pluginId);

    void bindEvent(EventKey pluginId, EventScope scope, EventKey value);

    void attachMetadata(EventKey pluginId, Metadata metadata);

    void recordValue(EventKey pluginId, Object value);

    void flush();

    EventDispatcher openChild(EventKey pluginId);
}
