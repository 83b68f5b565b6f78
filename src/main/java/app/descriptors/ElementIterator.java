/*
 * Iterates over exactly one element. Mode 0 yields the element of a SingleElementList, and any
 * other mode yields the source object itself. hasMore starts true and the first next clears it, so
 * a second next throws NoSuchElementException; remove is refused in both modes.
 */
package app.descriptors;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ElementIterator implements Iterator, KMappedMarker {
    public boolean hasMore;
    public final int mode;
    public final Object source;

    public ElementIterator(int i, Object obj) {
        this.mode = i;
        this.source = obj;
        this.hasMore = true;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (!this.hasMore) {
                    throw new NoSuchElementException();
                }
                this.hasMore = false;
                // In mode 0 the source must be a SingleElementList, or the cast throws
                // ClassCastException.
                return ((SingleElementList) this.source).element;
            default:
                if (!this.hasMore) {
                    throw new NoSuchElementException();
                }
                this.hasMore = false;
                return this.source;
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException();
        }
    }
}
