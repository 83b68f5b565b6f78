/*
 * Unlike Kotlin's single EmptyIterator object, this is a plain Iterator, not a ListIterator.
 */
package app.descriptors;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stands in for Kotlin's empty iterator, which EmptyElementList hands out: it has no element.
 */
public final class EmptyIterator implements Iterator {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
