package Tg;

/**
 * Stands in for Kotlin's EmptyList (internal to the standard library) under its shrunk name:
 * {@code X} is the one empty, read-only list; it equals any other empty list.
 */
public final class y_2 extends java.util.AbstractList<Object> implements java.util.RandomAccess, java.io.Serializable {
    /**
     * This class has no readResolve, so deserializing makes a new instance rather than giving back
     * X; Kotlin's EmptyList resolves back to its one instance.
     */
    public static final y_2 X = new y_2();

    private y_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
