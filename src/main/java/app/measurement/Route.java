/*
 * Holds a screen's name, class and id, and writes them into event bundles under a prefix.
 */
package app.measurement;

import android.os.Bundle;

/**
 * One screen of the app as the analytics engine tracks it: its name, the class that shows it and
 * the id that tells two showings of the same screen apart.
 */
public final class Route {
    public final String screenName;
    public final String screenClass;
    public final long screenId;

    public Route(String screenName, String screenClass, long screenId) {
        this.screenName = screenName;
        this.screenClass = screenClass;
        this.screenId = screenId;
    }

    /** Puts the route into an event's parameters under [prefix] ("" for the shown screen). */
    public final void putInto(Bundle params, String prefix) {
        // With prefix "previous_" the keys become previous_screen_name, previous_screen_class and
        // previous_screen_id.
        params.putString(prefix + "screen_name", screenName);
        params.putString(prefix + "screen_class", screenClass);
        params.putLong(prefix + "screen_id", screenId);
    }
}
