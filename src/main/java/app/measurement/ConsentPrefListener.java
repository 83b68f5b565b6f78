/*
 * Listens for shared-preference changes. Only when the TCF string key changes does it schedule the
 * owner's consent task, with a delay of 500; other keys are ignored.
 */
package app.measurement;

import android.content.SharedPreferences;

import common.Checks;

public final class ConsentPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * The manager whose consent task is scheduled when the TCF string changes.
     */
    public MeasurementManager owner;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        MeasurementManager manager = this.owner;
        if ("IABTCF_TCString".equals(key)) {
            MessageTask updateTask = manager.consentTask;
            // The owner and its consent task must both be set before that key changes.
            Checks.checkNotNull(updateTask);
            updateTask.schedule(500L);
        }
    }
}
