package app.call.ui;

import java.util.AbstractList;
import java.util.List;

/**
 * Stands in for the sequential view of one key's samples in {@link GroupedValues}.
 */
public class SequentialValues extends AbstractList<Object> {
    public final GroupedValues owner;
    public final Object key;
    public final List<Object> values;
    public final Object parent;

    public SequentialValues(GroupedValues owner, Object key, List<Object> values, Object parent) {
        this.owner = owner;
        this.key = key;
        this.values = values;
        this.parent = parent;
    }

    @Override
    public Object get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
