/*
 * Adds no behaviour of its own: the constructor only forwards the message's default instance to
 * the superclass, so every building method is inherited.
 */
package proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Y_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

/**
 * Builder of the scan protos in this package (ScanResponse, FormatHint): it starts from a fresh
 * instance of the message whose default instance it is given.
 */
public final class MessageBuilder extends Y_2 implements z0_2 {
    public MessageBuilder(c0_2 defaultInstance) {
        super(defaultInstance);
    }
}
