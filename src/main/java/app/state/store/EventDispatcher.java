/*
 * Declares how to complete with a result, add metadata, open a child recorder, link a scope to a
 * key, and close.
 */
package app.state.store;

import events.EventKey;
import events.EventScope;

import meta.Metadata;

public interface EventDispatcher {
    void onCompleted(Object result);

    void addMetadata(Metadata metadata);

    EventRecorder beginChild(EventScope scope);

    void linkTo(EventScope scope, EventKey value);

    void close();
}
