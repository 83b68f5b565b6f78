/*
 * Immutable pairing of an int index with an arbitrary value.
 */
package service.sync;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }
}
