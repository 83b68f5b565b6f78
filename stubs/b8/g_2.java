/*
 * Stands in for Remote Config's fetch handler under its obfuscated name (the SDK is not served):
 * the real-time updater reads the last fetched template version through it.
 */
package b8;

import android.content.SharedPreferences;

public final class g_2 {

    /** Remote Config's own prefs, where a fetch records "last_template_version". */
    public final Prefs g;

    public g_2(SharedPreferences preferences) {
        g = new Prefs(preferences);
    }

    /** Remote Config's prefs client: {@link #a} is the prefs file it writes. */
    public static final class Prefs {
        public final SharedPreferences a;

        public Prefs(SharedPreferences a) {
            this.a = a;
        }
    }
}
