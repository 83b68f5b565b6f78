package app.measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the bundled measurement library's listener record: the properties it was told of.
 */
public class ListenerState {
    public final String name;
    public final List<ConditionalProperty> inserted = new ArrayList<>();
    public final List<ConditionalProperty> updated = new ArrayList<>();

    public ListenerState(String name) {
        this.name = name;
    }
}
