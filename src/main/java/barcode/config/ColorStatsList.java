/*
 * Holds a list of ColorStats entries, with one shared default instance passed to c0_2.h when the
 * class loads. addColorStats appends to a given message's list, first replacing it with a larger
 * copy from o when its X flag is false. n hands out builders, fresh instances and the default, and
 * passes ColorStats.class to I0_2.
 */
package barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.I0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class ColorStatsList extends c0_2 implements z0_2 {
    private j0_2 colorStats_;

    private static final ColorStatsList DEFAULT_INSTANCE;

    static {
        ColorStatsList colorStatsList = new ColorStatsList();
        DEFAULT_INSTANCE = colorStatsList;
        c0_2.h(ColorStatsList.class, colorStatsList);
    }

    public ColorStatsList() {
        colorStats_ = H0_2.f0;
    }

    public static ColorStatsListBuilder newBuilder() {
        return (ColorStatsListBuilder) DEFAULT_INSTANCE.d();
    }

    public static void addColorStats(ColorStatsList message, ColorStats value) {
        j0_2 list = message.colorStats_;
        // An immutable list is replaced by a mutable copy with room to grow.
        if (!((G_2) list).X) {
            int size = list.size();
            // An empty list asks o for capacity 10, and any other list for twice its size: 5
            // entries give 10.
            int newCapacity = (size == 0) ? 10 : size + size;
            // Here o makes the copy, where ColorStats copies the array by hand; its result
            // replaces the field before add runs.
            message.colorStats_ = list.o(newCapacity);
        }
        // Appends through the List interface to whatever colorStats_ now holds.
        message.colorStats_.add(value);
    }

    // Answers the message runtime's requests; the operation code is 1-based.
    @Override
    public final Object n(int method, c0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The second entry is the ColorStats class object, which is the type addColorStats
                // places in this list.
                Object[] names = {"", ColorStats.class};
                return new I0_2(DEFAULT_INSTANCE, "", names);
            case 3:
                return new ColorStatsList();
            case 4:
                return new ColorStatsListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
