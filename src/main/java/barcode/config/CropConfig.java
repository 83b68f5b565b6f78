/*
 * Holds crop settings: two strings, each paired with a bytes field, four float tuning values and
 * an integer mode, with a shared default instance passed to c0_2.h when the class loads. Only the
 * two bytes fields have setters here. Each setter rejects null and records its own bit in
 * bitField0_. n hands out builders, fresh instances and the default.
 */
package barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.I0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.M_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.N_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class CropConfig extends c0_2 implements z0_2 {
    private String label_;
    private N_2 labelBytes_;
    private String tag_;
    private N_2 tagBytes_;
    private float cropScale_;
    private float marginX_;
    private float padding_;
    private float confidence_;
    private int cropMode_;

    private static final CropConfig DEFAULT_INSTANCE;

    static {
        CropConfig cropConfig = new CropConfig();
        DEFAULT_INSTANCE = cropConfig;
        c0_2.h(CropConfig.class, cropConfig);
    }

    /**
     * Bit 0x2 marks labelBytes_ and 0x8 marks tagBytes_; the setters leave the matching String
     * fields untouched.
     */
    private int bitField0_;

    public CropConfig() {
        label_ = "";
        // The cast to M_2 runs in every constructor call, including the one in the static block,
        // so an N_2.Y of another type would make class initialization fail.
        labelBytes_ = (M_2) N_2.Y;
        tag_ = "";
        tagBytes_ = (M_2) N_2.Y;
        cropScale_ = 0.25f;
        marginX_ = 0.25f;
        padding_ = 0.5f;
        confidence_ = 0.85f;
        cropMode_ = 1;
    }

    public static CropConfigBuilder newBuilder() {
        return (CropConfigBuilder) DEFAULT_INSTANCE.d();
    }

    public static void setLabelBytes(CropConfig message, N_2 value) {
        // getClass throws NullPointerException on null before the bit or the field changes, so a
        // failed call leaves the message as it was.
        value.getClass();
        message.bitField0_ |= 0x00000002;
        message.labelBytes_ = value;
    }

    public static void setTagBytes(CropConfig message, N_2 value) {
        value.getClass();
        message.bitField0_ |= 0x00000008;
        message.tagBytes_ = value;
    }

    // Answers the message runtime's requests; the operation code is 1-based.
    @Override
    public final Object n(int method, c0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] names = {"", "", "", "", "", "", "", "", "", ""};
                return new I0_2(DEFAULT_INSTANCE, "", names);
            case 3:
                return new CropConfig();
            case 4:
                return new CropConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
