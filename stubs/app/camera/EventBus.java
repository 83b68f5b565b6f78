package app.camera;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the bundled barcode scanner's shared listener list, emptied when a detector is
 * released.
 */
public final class EventBus {
    public static final List<Object> listeners = new ArrayList<>();

    private EventBus() {
    }
}
