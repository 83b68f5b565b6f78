package com.google.protobuf;

import Y7.MetricEvent;

/**
 * Stands in for protobuf-lite's message builder under its shrunk name, as Firebase Performance's
 * metric builder holds it: {@code Y} is the message being built, and {@code j} (copy-on-write)
 * gives the builder its own copy once a message has been built from it, so edits after a build
 * don't reach the built message.
 */
public final class n_2 {
    /**
     * Always a MetricEvent here; protobuf's builder holds any message type.
     */
    public Object Y = new MetricEvent();
    private boolean built;

    public void j() {
        if (built) {
            Y = ((MetricEvent) Y).copy();
            built = false;
        }
    }

    /** The message as it stands; later edits go to a copy. */
    public MetricEvent build() {
        built = true;
        return (MetricEvent) Y;
    }
}
