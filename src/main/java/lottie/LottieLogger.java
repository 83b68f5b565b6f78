/*
 * Writes warnings to the Android log under the tag LOTTIE, each distinct message text at most
 * once, and records every logged text in WarningCache.warnings.
 */
package lottie;

import android.util.Log;

public abstract class LottieLogger {
    public static final WarningCache cache = new WarningCache();

    public static void prepare() {
        cache.getClass();
    }

    public static void warnOnce(String text) {
        cache.getClass();

        if (!WarningCache.warnings.contains(text)) {
            Log.w("LOTTIE", text, null);
            WarningCache.warnings.add(text);
        }
    }

    /**
     * The throwable plays no part in the duplicate check, so a repeated text is dropped even when
     * its throwable differs.
     */
    public static void warnOnce(String text, Throwable throwable) {
        cache.getClass();

        if (!WarningCache.warnings.contains(text)) {
            Log.w("LOTTIE", text, throwable);
            WarningCache.warnings.add(text);
        }
    }
}
