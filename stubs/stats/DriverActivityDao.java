package stats;

import holders.DataPair;

/**
 * Stands in for a bundled library's two builders under one renamed name (the merged runnable names
 * it like the project's app.support2.DriverActivityDao, which is another class): kind 12 is the
 * aggregated-event record (size, key, stats); the name form is a toString helper whose stats slot is
 * the tail of a chain of {@link DataPair} holders (primary the next holder, secondary the value).
 */
public class DriverActivityDao {
    public final int kind;
    public final String name;
    public final DataPair head;
    public int size;
    public Object key;
    public Object stats;

    public DriverActivityDao(int kind) {
        this.kind = kind;
        this.name = null;
        this.head = null;
    }

    public DriverActivityDao(String name) {
        this.kind = 0;
        this.name = name;
        this.head = new DataPair(0);
        this.stats = head;
    }

    /** For the name form: the name and the chained values, as "Name{a, b}". */
    @Override
    public String toString() {
        if (head == null) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder(name).append('{');
        String sep = "";
        for (DataPair p = (DataPair) head.primary; p != null; p = (DataPair) p.primary) {
            sb.append(sep).append(p.secondary);
            sep = ", ";
        }
        return sb.append('}').toString();
    }
}
