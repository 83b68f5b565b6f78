package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

/**
 * Stands in for the bundled measurement library's preferences: the shared preferences it stores in
 * and the time each trigger was last registered.
 */
public class PreferenceStore {
    public SharedPreferences sharedPreferences;
    public final SparseArray<Long> triggerTimestamps = new SparseArray<>();

    /** The library checks here that it runs on its worker; the stand-in has no worker of its own. */
    public void checkThread() {
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public SparseArray<Long> getTriggerTimestamps() {
        return triggerTimestamps;
    }
}
