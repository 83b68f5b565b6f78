package recreate;

/**
 * Stands in for AppCompat's recreation tracker: the activity that is being recreated.
 */
public class ActivityLifecycleTracker {
    public Object pendingActivity;
}
