/*
 * Stands in for the protobuf-lite runtime that ML Kit's bundled barcode scanner ships under shrunk
 * names, with the members the barcode config messages (proto/ScanResponse) use.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * The options message that a scan response carries. Nothing here reads its fields, so it is an
 * empty message with its default instance, which [o] gives when a response has no options.
 */
public final class D_2 extends c0_2 {
    private static final D_2 DEFAULT_INSTANCE = new D_2();

    static {
        c0_2.h(D_2.class, DEFAULT_INSTANCE);
    }

    /** The default (empty) options. */
    public static D_2 o() {
        return DEFAULT_INSTANCE;
    }

    /** Answers the runtime as [c0_2.n] says: initialized, a new instance, a builder, the default. */
    @Override
    public Object n(int method, c0_2 arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new D_2();
            case 5:
                return new Y_2(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // Request 3, the message info, falls here to null; a generated protobuf-lite
                // message answers it with its RawMessageInfo.
                return null;
        }
    }
}
