package w8;

import java.util.AbstractList;

/**
 * Stands in for Kotlin's enum entries list under its shrunk name: an unmodifiable list of an
 * enum's constants, in declaration order.
 */
public final class EntryList<E extends Enum<E>> extends AbstractList<E> {
    private final E[] constants;

    public EntryList(E[] constants) {
        this.constants = constants.clone();
    }

    @Override
    public E get(int index) {
        return constants[index];
    }

    @Override
    public int size() {
        return constants.length;
    }
}
