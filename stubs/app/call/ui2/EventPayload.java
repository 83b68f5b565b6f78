package app.call.ui2;

import app.call.ui.LogRecord;

/**
 * Stands in for ML Kit's log event payload under a renamed name: the payload that wraps one
 * {@link LogRecord} in the event that the transport sink encodes.
 */
public final class EventPayload {
    public final LogRecord record;

    public EventPayload(LogRecord record) {
        this.record = record;
    }
}
