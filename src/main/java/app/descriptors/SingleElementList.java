/*
 * Holds one h_2 value at a fixed index. get returns it only for that index and null otherwise,
 * size is 1, iteration yields the element once through ElementIterator mode 0, and set throws
 * IllegalStateException.
 */
package app.descriptors;

import java.util.Iterator;

import types.substitution.h_2;

public final class SingleElementList extends ElementList {
    public final h_2 element;
    public final int index;

    public SingleElementList(int i, h_2 value) {
        this.element = value;
        this.index = i;
    }

    @Override
    public final Object get(int i) {
        // Example: with index 3, get(3) returns the element and get(0) returns null.
        if (i != this.index) {
            return null;
        }
        return this.element;
    }

    @Override
    public final Iterator iterator() {
        return new ElementIterator(0, this);
    }

    @Override
    public final void set(int i, h_2 value) {
        throw new IllegalStateException();
    }

    @Override
    public final int size() {
        return 1;
    }
}
