/*
 * Exposes an ElementList as an iterable, and isEmpty is a size check. elements must be assigned
 * before isEmpty or iterator is called, because both dereference it.
 */
package app.descriptors;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ElementCollection implements Iterable, KMappedMarker {
    public ElementList elements;

    public final boolean isEmpty() {
        return this.elements.size() == 0;
    }

    @Override
    public final Iterator iterator() {
        return this.elements.iterator();
    }
}
