/*
 * Builder type for ScanOptions; ScanOptions.n creates one over the shared default instance when
 * called with operation 5.
 */
package barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Y_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class ScanOptionsBuilder extends Y_2 implements z0_2 {
    public ScanOptionsBuilder(c0_2 defaultInstance) {
        super(defaultInstance);
    }
}
