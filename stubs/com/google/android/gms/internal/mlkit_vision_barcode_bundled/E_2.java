/*
 * Stands in for the protobuf-lite runtime that ML Kit's bundled barcode scanner ships under shrunk
 * names, with the members the barcode config messages (proto/ScanResponse) use.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * A repeated item message of a scan response. The response names only its class, in its message
 * info, so this is a plain stand-in.
 */
public final class E_2 {
}
