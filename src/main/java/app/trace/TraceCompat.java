/*
 * Static pass-throughs to android.os.Trace for async sections and the enabled check.
 */
package app.trace;

import android.os.Trace;

public abstract class TraceCompat {
    /**
     * Cookie comes first here but second in Trace; an end call matches its begin by both name and
     * cookie.
     */
    public static void beginAsyncSection(int cookie, String sectionName) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public static void endAsyncSection(int cookie, String sectionName) {
        Trace.endAsyncSection(sectionName, cookie);
    }

    public static boolean isTracingEnabled() {
        return Trace.isEnabled();
    }
}
