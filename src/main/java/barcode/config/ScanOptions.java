/*
 * Top-level options holding one DetectorConfig and one CropConfig; through the DetectorConfig they
 * reach ColorStatsList and its ColorStats entries. Both fields start null. The static setters
 * store a value into a given message and set bit 0x1 or 0x2 in bitField0_. n hands out builders,
 * fresh instances and the shared default, which is passed to c0_2.h when the class loads.
 */
package barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.I0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class ScanOptions extends c0_2 implements z0_2 {
    /**
     * This field and cropConfig_ stay null until set, because the empty constructor assigns
     * neither.
     */
    private DetectorConfig detectorConfig_;
    private CropConfig cropConfig_;

    private static final ScanOptions DEFAULT_INSTANCE;

    static {
        ScanOptions scanOptions = new ScanOptions();
        DEFAULT_INSTANCE = scanOptions;
        c0_2.h(ScanOptions.class, scanOptions);
    }

    private int bitField0_;

    public ScanOptions() {
    }

    public static ScanOptionsBuilder newBuilder() {
        return (ScanOptionsBuilder) DEFAULT_INSTANCE.d();
    }

    public static void setDetectorConfig(ScanOptions message, DetectorConfig value) {
        message.detectorConfig_ = value;
        // Neither setter checks for null, so passing null still marks the field as set.
        message.bitField0_ |= 0x00000001;
    }

    public static void setCropConfig(ScanOptions message, CropConfig value) {
        message.cropConfig_ = value;
        message.bitField0_ |= 0x00000002;
    }

    // Answers the message runtime's requests; the operation code is 1-based.
    @Override
    public final Object n(int method, c0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] names = {"", "", ""};
                return new I0_2(DEFAULT_INSTANCE, "", names);
            case 3:
                return new ScanOptions();
            case 4:
                return new ScanOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
