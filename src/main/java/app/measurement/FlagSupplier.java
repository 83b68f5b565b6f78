/*
 * Eleven shared suppliers, indices 0 to 10, each yielding one flag value when get is called. get
 * switches on the index. Each branch first calls get on a static field of one class, then reads a
 * value from a static field of another class and returns it. Index 0 returns an int and the others
 * return a Boolean. isMainThread is shared with FlagValue, which uses it to keep cache refreshes
 * off the main thread.
 */
package app.measurement;

import android.os.Looper;

import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.G3_2;
import com.google.android.gms.internal.measurement.I3_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.x4;

import java.util.List;

public final class FlagSupplier implements ValueSupplier {
    public static final FlagSupplier INSTANCE_0 = new FlagSupplier(0);
    public static final FlagSupplier INSTANCE_1 = new FlagSupplier(1);
    public static final FlagSupplier INSTANCE_2 = new FlagSupplier(2);
    public static final FlagSupplier INSTANCE_3 = new FlagSupplier(3);
    public static final FlagSupplier INSTANCE_4 = new FlagSupplier(4);
    public static final FlagSupplier INSTANCE_5 = new FlagSupplier(5);
    public static final FlagSupplier INSTANCE_6 = new FlagSupplier(6);
    public static final FlagSupplier INSTANCE_7 = new FlagSupplier(7);
    public static final FlagSupplier INSTANCE_8 = new FlagSupplier(8);
    public static final FlagSupplier INSTANCE_9 = new FlagSupplier(9);
    public static final FlagSupplier INSTANCE_10 = new FlagSupplier(10);
    public final int index;

    public FlagSupplier(int index) {
        this.index = index;
    }

    /**
     * True only when called on the thread whose looper is the main looper. A thread without a
     * looper gets null from myLooper and so returns false.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
    @Override
    public Object get() {
        switch (index) {
            case 0:
                List flagList = VideoStyle.flags;
                X2_2.Y.get();
                // The Long is narrowed to int, so values beyond int range wrap; for example,
                // 4294967297 becomes 1.
                return (int) ((Long) Y2_2.G.a()).longValue();
            case 1:
                List flagList2 = VideoStyle.flags;
                i3_2.Y.get();
                return (Boolean) k3_2.e.a();
            case 2:
                List flagList3 = VideoStyle.flags;
                i3_2.Y.get();
                return (Boolean) k3_2.d.a();
            case 3:
                List flagList4 = VideoStyle.flags;
                c3_2.Y.get();
                return (Boolean) e3_2.a.a();
            case 4:
                List flagList5 = VideoStyle.flags;
                i3_2.Y.get();
                return (Boolean) k3_2.f.a();
            case 5:
                List flagList6 = VideoStyle.flags;
                A3_2.Y.get();
                return (Boolean) C3_2.b.a();
            case 6:
                List flagList7 = VideoStyle.flags;
                A3_2.Y.get();
                // The value is unboxed and then reboxed, so a null flag value here throws
                // NullPointerException, unlike the branches that return the Boolean cast directly.
                boolean z2 = ((Boolean) C3_2.a.a()).booleanValue();
                return z2;
            case 7:
                List flagList8 = VideoStyle.flags;
                h3_2.Y.get();
                return (Boolean) j3_2.a.a();
            case 8:
                List flagList9 = VideoStyle.flags;
                G3_2.Y.get();
                return (Boolean) I3_2.a.a();
            case 9:
                List flagList10 = VideoStyle.flags;
                v4_2.Y.get();
                return (Boolean) x4.b.a();
            // Index 10, and any index not matched above, lands here.
            default:
                List flagList11 = VideoStyle.flags;
                v4_2.Y.get();
                boolean z = ((Boolean) x4.a.a()).booleanValue();
                return z;
        }
    }
}
