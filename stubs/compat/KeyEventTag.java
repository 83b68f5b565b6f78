/*
 * Fields only: no dispatch logic here, so nothing fills them.
 */
package compat;

import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Stands in for AndroidX core's unhandled-key-event manager (package-private in the library),
 * which a view keeps as a tag before API 28: the views with listeners, the views that took a
 * key down by key code, and the last event seen, so that one event is handled once.
 */
public final class KeyEventTag {
    /** The views that have unhandled-key listeners, across the process. */
    public static final ArrayList trackedEvents = new ArrayList();

    public WeakHashMap views;
    public SparseArray pendingViews;
    public WeakReference lastEvent;
}
