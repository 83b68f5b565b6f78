/*
 * Stands in for the protobuf-lite runtime that ML Kit's bundled barcode scanner ships under shrunk
 * names, with the members the barcode config messages (barcode/config) use.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Arrays;

/** A repeated float field's list (FloatArrayList): [Y] holds the values, [Z] how many. */
public final class W_2 extends G_2<Float> implements g0_2 {

    /** The empty list that no one may change. */
    public static final W_2 f0 = new W_2(new float[0], 0, false);

    public float[] Y;

    public int Z;

    public W_2(float[] values, int size, boolean mutable) {
        super(mutable);
        this.Y = values;
        this.Z = size;
    }

    /** Adds [value] at the end. */
    public void j(float value) {
        ensureMutable();
        if (Z == Y.length) Y = Arrays.copyOf(Y, Math.max(10, Z * 2));
        Y[Z++] = value;
    }

    @Override
    public Float get(int index) {
        if (index < 0 || index >= Z) throw new IndexOutOfBoundsException(String.valueOf(index));
        return Y[index];
    }

    @Override
    public int size() {
        return Z;
    }
}
