/*
 * Registers a single consent listener on the preferences the first time onStart runs, and gives
 * that listener the manager whose task it schedules.
 */
package app.measurement;

import android.content.SharedPreferences;

/**
 * Watches the consent preferences for the engine: once started, a change of the consent string
 * schedules the manager's consent task (see {@link ConsentPrefListener}).
 */
public final class ConsentManager {
    private final SharedPreferences preferences;
    /**
     * Kept in a field because SharedPreferences holds its change listeners only weakly; without
     * the field the listener could be collected and stop firing.
     */
    private final ConsentPrefListener listener = new ConsentPrefListener();
    private boolean started;

    public ConsentManager(SharedPreferences preferences, MeasurementManager owner) {
        this.preferences = preferences;
        listener.owner = owner;
    }

    /** Starts listening; every component's start calls this, so only the first one registers. */
    public synchronized void onStart() {
        if (!started) {
            started = true;
            preferences.registerOnSharedPreferenceChangeListener(listener);
        }
    }
}
