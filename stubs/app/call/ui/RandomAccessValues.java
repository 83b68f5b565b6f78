package app.call.ui;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * Stands in for the random-access view of one key's samples in {@link GroupedValues}.
 */
public class RandomAccessValues extends AbstractList<Object> implements RandomAccess {
    public final GroupedValues owner;
    public final Object key;
    public final List<Object> values;
    public final Object parent;

    public RandomAccessValues(GroupedValues owner, Object key, List<Object> values, Object parent) {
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
