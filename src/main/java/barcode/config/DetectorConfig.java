/*
 * Holds detector settings: a model name and bytes, result and threshold limits, a label list,
 * mode, input size, thread and batch counts, extra options and a nested ColorStatsList. A shared
 * default instance is passed to c0_2.h when the class loads. Setters exist only for the model
 * bytes and the nested list, and each one marks its bit in bitField0_. ScanOptions holds one of
 * these messages, and n hands out builders, fresh instances and the default.
 */
package barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.I0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.N_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.W_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class DetectorConfig extends c0_2 implements z0_2 {
    private String modelName_;
    private N_2 modelBytes_;
    private int maxResults_;
    private float scoreThreshold_;
    private float nmsThreshold_;
    private g0_2 labels_;
    private int mode_;
    private int inputSize_;
    private int numThreads_;
    private int batchSize_;
    private g1_2 extraOptions_;
    /**
     * Starts null, as extraOptions_ does; only setColorStatsList assigns it here.
     */
    private ColorStatsList colorStatsList_;

    private static final DetectorConfig DEFAULT_INSTANCE;

    static {
        DetectorConfig detectorConfig = new DetectorConfig();
        DEFAULT_INSTANCE = detectorConfig;
        c0_2.h(DetectorConfig.class, detectorConfig);
    }

    /**
     * Bit 0x2 marks modelBytes_ and bit 0x20 marks colorStatsList_.
     */
    private int bitField0_;

    public DetectorConfig() {
        modelName_ = "";
        modelBytes_ = N_2.Y;
        maxResults_ = 10;
        scoreThreshold_ = 0.5f;
        nmsThreshold_ = 0.05f;
        // Starts on the same W_2.f0 object that ColorStats uses for its float lists.
        labels_ = W_2.f0;
        mode_ = 1;
        inputSize_ = 320;
        numThreads_ = 4;
        batchSize_ = 2;
    }

    public static DetectorConfigBuilder newBuilder() {
        return (DetectorConfigBuilder) DEFAULT_INSTANCE.d();
    }

    public static void setColorStatsList(DetectorConfig message, ColorStatsList value) {
        // Unlike setModelBytes, this setter does not check for null: a null value is stored and
        // bit 0x20 is still set.
        message.colorStatsList_ = value;
        message.bitField0_ |= 0x00000020;
    }

    public static void setModelBytes(DetectorConfig message, N_2 value) {
        // Throws NullPointerException on null before it touches bitField0_ or modelBytes_.
        value.getClass();
        message.bitField0_ |= 0x00000002;
        message.modelBytes_ = value;
    }

    // Answers the message runtime's requests; the operation code is 1-based.
    @Override
    public final Object n(int method, c0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] names = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
                return new I0_2(DEFAULT_INSTANCE, "", names);
            case 3:
                return new DetectorConfig();
            case 4:
                return new DetectorConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
