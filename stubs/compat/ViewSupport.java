package compat;

import java.util.WeakHashMap;

/**
 * Stands in for AndroidX core's ViewCompat under the name the bundled key dispatch reads: its
 * per-view map (private in the library), which the dispatch reads only to load the class first.
 */
public final class ViewSupport {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewSupport() {
    }
}
