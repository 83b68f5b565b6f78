package app.call.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the bundled barcode scanner's event statistics: samples per event type, the events
 * sent, and the percentile of sorted samples.
 */
public class Statistics {
    public final Map<Object, Object> map = new HashMap<>();
    public final List<Object> sent = new ArrayList<>();
    public String tag = "barcode";

    public String getTag() {
        return tag;
    }

    /** The nearest-rank [percent] percentile of the sorted [values] (Longs); 0 when empty. */
    public static long percentile(List<Object> values, double percent) {
        if (values.isEmpty()) {
            return 0L;
        }
        int index = (int) Math.ceil(values.size() * percent / 100.0d) - 1;
        return (Long) values.get(Math.max(0, Math.min(index, values.size() - 1)));
    }
}
