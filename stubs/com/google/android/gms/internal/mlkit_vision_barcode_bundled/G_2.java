/*
 * Stands in for the protobuf-lite runtime that ML Kit's bundled barcode scanner ships under shrunk
 * names, with the members the barcode config messages (barcode/config) use.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.AbstractList;

/** A repeated field's list (AbstractProtobufList): [X] tells whether it may still change. */
public abstract class G_2<E> extends AbstractList<E> {

    public boolean X;

    protected G_2(boolean mutable) {
        this.X = mutable;
    }

    protected final void ensureMutable() {
        if (!X) throw new UnsupportedOperationException();
    }
}
