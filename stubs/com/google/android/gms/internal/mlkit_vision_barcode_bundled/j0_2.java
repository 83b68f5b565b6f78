/*
 * Stands in for the protobuf-lite runtime that ML Kit's bundled barcode scanner ships under shrunk
 * names, with the members the barcode config messages (barcode/config) use.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.List;

/** A repeated message field (ProtobufList); [o] is a changeable copy with room for [capacity]. */
public interface j0_2 extends List<Object> {
    j0_2 o(int capacity);
}
