/*
 * Stands in for the protobuf-lite runtime that ML Kit's bundled barcode scanner ships under shrunk
 * names, with the members the barcode config messages (barcode/config) use.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.ArrayList;
import java.util.List;

/** A repeated message field's list (ProtobufArrayList). */
public final class H0_2 extends G_2<Object> implements j0_2 {

    /** The empty list that no one may change. */
    public static final H0_2 f0 = new H0_2(new ArrayList<>(0), false);

    private final List<Object> items;

    public H0_2(List<Object> items, boolean mutable) {
        super(mutable);
        this.items = items;
    }

    @Override
    public j0_2 o(int capacity) {
        // A capacity below the size still copies here; protobuf's ProtobufArrayList throws
        // IllegalArgumentException for it instead.
        List<Object> copy = new ArrayList<>(Math.max(capacity, items.size()));
        copy.addAll(items);
        return new H0_2(copy, true);
    }

    @Override
    public void add(int index, Object element) {
        ensureMutable();
        items.add(index, element);
        modCount++;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
