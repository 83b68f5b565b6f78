/*
 * Abstract indexed container: subclasses define get by index, set with an h_2 value, iteration and
 * size.
 */
package app.descriptors;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

import types.substitution.h_2;

public abstract class ElementList implements Iterable, KMappedMarker {
    public abstract Object get(int i);

    @Override
    public abstract Iterator iterator();

    public abstract void set(int i, h_2 value);

    public abstract int size();
}
