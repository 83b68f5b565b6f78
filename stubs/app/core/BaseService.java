package app.core;

import app.measurement.Logger;
import app.measurement.PreferenceStore;

/**
 * Stands in for the bundled measurement library's component base: the app it belongs to, its
 * preferences, its logger and its worker-thread check.
 */
public class BaseService {
    /** The measurement app (an {@code app.measurement.MeasurementApp}). */
    public Object app;

    /** The stored preferences of the component. */
    public PreferenceStore preferences = new PreferenceStore();

    /** The component's logger. */
    public Logger logger = new Logger();

    public PreferenceStore getPreferences() {
        return preferences;
    }

    public Logger getLogger() {
        return logger;
    }

    /** The library checks here that it runs on its worker; the stand-in has no worker of its own. */
    public void checkThread() {
    }
}
