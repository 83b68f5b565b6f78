package app.call.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Stands in for the key view of {@link GroupedValues}: a copy of its keys, so the map may change
 * while they are walked.
 */
public class KeySet implements Iterable<Object> {
    private final ArrayList<Object> keys;

    public KeySet(Collection<Object> keys) {
        this.keys = new ArrayList<>(keys);
    }

    @Override
    public Iterator<Object> iterator() {
        return keys.iterator();
    }
}
