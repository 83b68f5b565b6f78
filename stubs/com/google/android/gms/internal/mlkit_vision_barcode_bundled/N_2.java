/*
 * Stands in for the protobuf-lite runtime that ML Kit's bundled barcode scanner ships under shrunk
 * names, with the members the barcode config messages (barcode/config) use.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** An immutable byte string (ByteString); [Y] is the empty one. */
public abstract class N_2 {

    public static final N_2 Y = new M_2(new byte[0]);

    /** The bytes, copied. */
    public abstract byte[] toByteArray();
}
