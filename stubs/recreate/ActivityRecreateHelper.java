package recreate;

import java.lang.reflect.Method;

/**
 * Stands in for AppCompat's activity recreator: the activity thread's performStopActivity methods,
 * with a reason and without, or null where the platform has none.
 */
public final class ActivityRecreateHelper {
    public static Method performStopWithReason;
    public static Method performStop;

    private ActivityRecreateHelper() {
    }
}
