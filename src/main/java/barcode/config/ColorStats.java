/*
 * Holds two float lists plus integer index and count fields, with one shared default instance
 * built and passed to c0_2.h when the class loads. The static setters write straight into a given
 * message and record the field they set in bitField0_. The add methods grow a float list in place,
 * first swapping in a larger copy when the list's X flag is false. The n method hands out
 * builders, fresh instances and the default instance.
 */
package barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.I0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.W_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.Arrays;
import java.util.List;

public final class ColorStats extends c0_2 implements z0_2 {
    private g0_2 values0_;
    private g0_2 values1_;
    private int startIndex_;
    private int endIndex_;
    private int minCount_;
    private int maxCount_;

    /**
     * Shared by newBuilder and n; writing to it through the static setters would change what every
     * later n(6) caller receives.
     */
    private static final ColorStats DEFAULT_INSTANCE;

    static {
        ColorStats colorStats = new ColorStats();
        DEFAULT_INSTANCE = colorStats;
        c0_2.h(ColorStats.class, colorStats);
    }

    /**
     * Declared after the static block, yet as an instance field it still starts at zero in
     * DEFAULT_INSTANCE; bit 0x1 marks startIndex_ and 0x2 marks endIndex_.
     */
    private int bitField0_;

    public ColorStats() {
        // Both float lists start out pointing at the same W_2.f0 object.
        values0_ = W_2.f0;
        values1_ = W_2.f0;
    }

    public static ColorStatsBuilder newBuilder() {
        // Casts whatever d returns on the default instance, so any other type would throw
        // ClassCastException here.
        return (ColorStatsBuilder) DEFAULT_INSTANCE.d();
    }

    /**
     * Callers pass the target message, and each setter ORs its own bit into bitField0_ as well as
     * storing the value.
     */
    public static void setStartIndex(ColorStats message, int value) {
        message.bitField0_ |= 0x00000001;
        message.startIndex_ = value;
    }

    public static void setEndIndex(ColorStats message, int value) {
        message.bitField0_ |= 0x00000002;
        message.endIndex_ = value;
    }

    public static void addValues0(ColorStats message, float value) {
        List list = message.values0_;
        // An immutable list is replaced by a mutable copy with room to grow.
        if (!((G_2) list).X) {
            int size = list.size();
            // An empty list gets capacity 10, and any other list doubles its size: 0 gives 10 and
            // 4 gives 8.
            int newCapacity = (size == 0) ? 10 : size + size;
            W_2 current = (W_2) list;
            // Throws before copying, which leaves values0_ unchanged; a size above
            // Integer.MAX_VALUE / 2 overflows to a negative capacity and also lands here.
            if (newCapacity < current.Z) {
                throw new IllegalArgumentException();
            }
            // Arrays.copyOf pads Y with zeros up to the new capacity, while Z is carried over
            // unchanged and true is passed as the third argument.
            message.values0_ = new W_2(Arrays.copyOf(current.Y, newCapacity), current.Z, true);
        }
        ((W_2) message.values0_).j(value);
    }

    /**
     * Same growth and append steps as addValues0, applied to values1_.
     */
    public static void addValues1(ColorStats message, float value) {
        List list = message.values1_;
        // An immutable list is replaced by a mutable copy with room to grow.
        if (!((G_2) list).X) {
            int size = list.size();
            int newCapacity = (size == 0) ? 10 : size + size;
            W_2 current = (W_2) list;
            if (newCapacity < current.Z) {
                throw new IllegalArgumentException();
            }
            message.values1_ = new W_2(Arrays.copyOf(current.Y, newCapacity), current.Z, true);
        }
        ((W_2) message.values1_).j(value);
    }

    // Answers the message runtime's requests; the operation code is 1-based.
    @Override
    public final Object n(int method, c0_2 arg) {
        // Operation 1 returns byte 1, 3 returns an I0_2 built from the default instance, 4 a new
        // ColorStats, 5 a builder over the default and 6 the default itself; 2 and every other
        // code return null. For example, n(4, x) reaches case 3.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] names = {"", "", "", "", "", "", ""};
                return new I0_2(DEFAULT_INSTANCE, "", names);
            case 3:
                return new ColorStats();
            case 4:
                return new ColorStatsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
