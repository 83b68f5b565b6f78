package Q7;

import android.util.Log;

/**
 * Stands in for Firebase Performance's logger under its shrunk name: one shared instance that
 * writes its warnings to the platform log under the SDK's tag.
 */
public final class ConfigSource {
    private static final ConfigSource INSTANCE = new ConfigSource();

    private ConfigSource() {
    }

    public static ConfigSource getInstance() {
        return INSTANCE;
    }

    /**
     * Always writes the warning, unlike Firebase's logger, which writes only when logcat output is
     * enabled.
     */
    public void warn(String message) {
        Log.w("FirebasePerformance", message);
    }
}
