package app.measurement;

import com.google.android.gms.measurement.internal.zzjo;
import com.google.android.gms.measurement.internal.zzlp;

/**
 * Stands in for the measurement SDK's event name tables under a renamed name: the served
 * library's internal names (sourceNames) and their public names (targetNames), and the look-up
 * between them.
 */
public final class EventNameUtils {
    public static final String[] sourceNames = zzjo.zzd;
    public static final String[] targetNames = zzjo.zza;

    private EventNameUtils() {
    }

    /** The name in to at the place where name stands in from, or null when it isn't there. */
    public static String sanitize(String name, String[] from, String[] to) {
        return zzlp.zzc(name, from, to);
    }
}
