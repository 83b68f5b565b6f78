/*
 * Relays measurement events to an analytics connector listener in one of two modes chosen by kind.
 * With kind 0 the source is an E1_2 state: if the event name is in listenerState.Y, the name goes
 * through EventNameUtils.sanitize and is sent under "events" with code 2 to listenerState.Z cast
 * as the connector listener. With any other kind the source is a ServiceHolder. An event that has
 * an origin and whose name is not in EventNames.registry goes to that holder's service with code
 * 3, carrying the name, the timestamp and the original params bundle.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.E1_2;

import events.EventSet;

import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener;

import app.measurement.EventCallback;
import app.measurement.EventNameUtils;

import service.ServiceHolder;

import java.util.HashSet;

public final class AnalyticsEventListener implements EventCallback {

    //columns
    public final Object source;
    public final int kind;

    //constructor
    public AnalyticsEventListener(int kind,
                                  Object source) {
        this.kind = kind;
        this.source = source;
    }

    //impl
    @Override
    public final void onEvent(long timestamp,
                              Bundle bundle,
                              String origin,
                              String name) {
        switch (this.kind) {
            case 0:
                E1_2 listenerState = (E1_2) this.source;
                if (((HashSet) listenerState.Y).contains(name)) {
                    Bundle bundle2 = new Bundle();
                    EventSet eventSet = EventNames.registry;
                    String eventName = EventNameUtils.sanitize(name, EventNameUtils.sourceNames,
                            EventNameUtils.targetNames);
                    if (eventName == null) {
                        // When sanitize returns null the raw name is used, so a name "x" with a
                        // null result is sent as "x".
                        eventName = name;
                    }
                    bundle2.putString("events", eventName);
                    ((AnalyticsConnectorListener) listenerState.Z).onMessageTriggered(2, bundle2);
                    return;
                }
                return;
            default:
                // A null origin drops the event without any call, and so does a name already in
                // the registry.
                if (origin != null && !EventNames.registry.contains(name)) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("name", name);
                    bundle3.putLong("timestampInMillis", timestamp);
                    bundle3.putBundle("params", bundle);
                    ((AnalyticsConnectorListener) ((ServiceHolder) this.source).
                            service).onMessageTriggered(3, bundle3);
                    return;
                }
                return;
        }
    }
}
