/*
 * Stands in for the protobuf-lite runtime that ML Kit's bundled barcode scanner ships under shrunk
 * names, with the members the barcode config messages (barcode/config) use.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** A message builder (GeneratedMessageLite.Builder): it builds on a new instance of the message. */
public class Y_2 {

    protected final c0_2 defaultInstance;

    protected c0_2 instance;

    public Y_2(c0_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (c0_2) defaultInstance.n(4, null);
    }

    /** The message built so far. */
    public c0_2 build() {
        // Unchecked here; protobuf-lite's build() also checks and freezes it.
        return instance;
    }
}
