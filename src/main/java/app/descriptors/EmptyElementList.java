/*
 * Shared list with no elements. size is 0, get returns null for every index instead of throwing,
 * iteration uses an EmptyIterator, and set throws IllegalStateException.
 */
package app.descriptors;

import java.util.Iterator;

import types.substitution.h_2;

public final class EmptyElementList extends ElementList {
    public static final EmptyElementList empty = new EmptyElementList();

    @Override
    public final Object get(int i) {
        return null;
    }

    @Override
    public final Iterator iterator() {
        return new EmptyIterator();
    }

    @Override
    public final void set(int i, h_2 value) {
        throw new IllegalStateException();
    }

    @Override
    public final int size() {
        return 0;
    }
}
