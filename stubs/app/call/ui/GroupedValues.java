package app.call.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the multimap of latency samples the bundled barcode scanner keeps per key.
 */
public class GroupedValues {
    public final Map<Object, Object> map = new HashMap<>();

    public KeySet keys() {
        return new KeySet(map.keySet());
    }
}
