/*
 * Maps ObserverEvent ordinals to switch case numbers. ON_FOREGROUND gets 1 and every other ordinal
 * stays 0, which matches no case in ForegroundHandler.
 */
package app.foreground;

import sdk.observer.ObserverEvent;

public abstract class ForegroundSwitchMap {
    public static final int[] $SwitchMap$sdk$observer$ObserverEvent;

    static {
        int[] cases = new int[ObserverEvent.values().length];
        try {
            cases[ObserverEvent.ON_FOREGROUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$sdk$observer$ObserverEvent = cases;
    }
}
