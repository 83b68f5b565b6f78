/*
 * Table for switch statements on Lifecycle.Event, indexed by ordinal: ON_RESUME maps to case 1 and
 * every other event to 0.
 */
package app.home;

import androidx.lifecycle.Lifecycle;

public abstract class ResumeEventMapping {
    // ordinal lookup used when switching on lifecycle events
    public static final int[] $SwitchMap$lifecycle$LifecycleEvent;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // NoSuchFieldError is swallowed so that, if ON_RESUME is missing at run time, class
        // initialization still succeeds and every entry stays 0.
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$lifecycle$LifecycleEvent = ordinals;
    }
}
