/*
 * Stands in for the protobuf-lite runtime that ML Kit's bundled barcode scanner ships under shrunk
 * names, with the members the barcode config messages (barcode/config) use.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** A message's schema info (RawMessageInfo): its default instance, info string and field names. */
public final class I0_2 {

    public final c0_2 defaultInstance;

    public final String info;

    public final Object[] objects;

    public I0_2(c0_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
