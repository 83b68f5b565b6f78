package app.call.ui2;

import converter.ThreadOrderConverters;

/**
 * Stands in for ML Kit's encodable log event under a renamed name: the finished event that the
 * transport sink hands to its encoder.
 */
public final class EventContext {
    public final ThreadOrderConverters event;

    public EventContext(ThreadOrderConverters event) {
        this.event = event;
    }
}
