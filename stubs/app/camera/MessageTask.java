package app.camera;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the bundled barcode scanner's shared pending list, emptied when a detector is
 * released.
 */
public final class MessageTask {
    public static final List<Object> pending = new ArrayList<>();

    private MessageTask() {
    }
}
