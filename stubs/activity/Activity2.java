package activity;

/**
 * Stands in for the Android activity under the shrunk name that app.platform.compat's
 * picture-in-picture helper takes.
 */
public class Activity2 extends android.app.Activity {
}
