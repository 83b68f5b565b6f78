/*
 * Stands in for the protobuf-lite runtime that ML Kit's bundled barcode scanner ships under shrunk
 * names, with the members the barcode config messages (barcode/config) use.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** A byte string over an array (LiteralByteString). */
public final class M_2 extends N_2 {

    private final byte[] bytes;

    public M_2(byte[] bytes) {
        // Copies, unlike protobuf's LiteralByteString, which wraps the array.
        this.bytes = bytes.clone();
    }

    @Override
    public byte[] toByteArray() {
        return bytes.clone();
    }
}
