/*
 * Dispatches a key event to an activity, dialog or other window component, taking a direct path
 * from API 28 on. Below API 28 the event goes through the window first, then through per-view
 * tracking that consumeTrackedKeyEvent keeps in view tags, and finally through KeyEvent.dispatch.
 * Reflection results for the action bar's menu handler and the dialog's key listener are cached in
 * static fields after a single lookup. refreshStatus is separate: it either starts device
 * registration or marks a retry.
 */
package app.call.ui2;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.core.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class KeyEventDispatchCompat {
    /**
     * Cached reflective lookups; the matching resolved flags record that a lookup was tried, so a
     * failed one is not repeated and its field stays null.
     */
    public static Method onMenuKeyEventMethod;
    public static Field dialogOnKeyListenerField;
    public static boolean menuMethodResolved;
    public static boolean dialogListenerResolved;

    /**
     * Returns true only below API 28, and only when a pending view reference is recorded for this
     * event's key code; a second call with the same event object returns false.
     */
    public static boolean consumeTrackedKeyEvent(View view, KeyEvent keyEvent) {
        WeakHashMap viewMap = compat.ViewSupport.viewMap;
        int i = Build.VERSION.SDK_INT;
        boolean z = false;
        if (i < 28) {
            ArrayList arrayList = compat.KeyEventTag.trackedEvents;
            // The per-view tracking state lives in a view tag and is created empty on first use.
            compat.KeyEventTag keyEventTag = (compat.KeyEventTag) view.getTag(R.id.tag_unhandled_key_event_manager);
            Reference reference = null;
            if (keyEventTag == null) {
                keyEventTag = new compat.KeyEventTag();
                keyEventTag.views = null;
                keyEventTag.pendingViews = null;
                keyEventTag.lastEvent = null;
                view.setTag(R.id.tag_unhandled_key_event_manager, keyEventTag);
            }
            Reference lastEvent = keyEventTag.lastEvent;
            // The weak reference to the last event seen stops the same event object from being
            // processed twice, without keeping that event alive.
            if (lastEvent == null || lastEvent.get() != keyEvent) {
                keyEventTag.lastEvent = new WeakReference<>(keyEvent);
                if (keyEventTag.pendingViews == null) {
                    keyEventTag.pendingViews = new SparseArray<>();
                }
                SparseArray sparseArray = keyEventTag.pendingViews;
                // On a key-up (action 1) the pending entry for the key code is removed as it is
                // read, so a later key-up for the same code finds nothing.
                if (keyEvent.getAction() == 1) {
                    int index = sparseArray.indexOfKey(keyEvent.getKeyCode());
                    if (index >= 0) {
                        reference = (WeakReference) sparseArray.valueAt(index);
                        sparseArray.removeAt(index);
                    }
                }
                if (reference == null) {
                    reference = (WeakReference) sparseArray.get(keyEvent.getKeyCode());
                }
                if (reference != null) {
                    View view2 = (View) reference.get();
                    if (view2 != null && view2.isAttachedToWindow()) {
                        ArrayList arrayList2 = (ArrayList) view2.getTag(R.id.tag_unhandled_key_listeners);
                        if (arrayList2 != null) {
                            int size = arrayList2.size() - 1;
                            if (size >= 0) {
                                // any registered listener ends in a ClassCastException
                                arrayList2.get(size).getClass();
                                throw new ClassCastException();
                            }
                        }
                    }
                    // The result is true whenever a reference was found, even if its view has been
                    // cleared or is detached.
                    z = true;
                }
            }
        }
        return z;
    }

    public static boolean dispatchKeyEventCompat(androidx.core.view.KeyEventDispatcher.Component keyEventTarget, View view, Window.Callback callback, KeyEvent keyEvent) {
        DialogInterface.OnKeyListener onKeyListener;
        if (keyEventTarget == null) {
            return false;
        }
        // From API 28 the component's own super dispatch is used directly.
        if (Build.VERSION.SDK_INT >= 28) {
            return keyEventTarget.superDispatchKeyEvent(keyEvent);
        }
        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            activity.onUserInteraction();
            Window window = activity.getWindow();
            // Feature 8 is Window.FEATURE_ACTION_BAR; only with it is the action bar consulted for
            // the menu key.
            if (window.hasFeature(8)) {
                ActionBar actionBar = activity.getActionBar();
                // Key code 82 is the menu key; the action bar's onMenuKeyEvent is looked up once
                // by reflection, and a true result ends dispatch.
                if (keyEvent.getKeyCode() == 82 && actionBar != null) {
                    if (!menuMethodResolved) {
                        try {
                            onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException unused) {
                        }
                        menuMethodResolved = true;
                    }
                    Method method = onMenuKeyEventMethod;
                    boolean handled = false;
                    if (method != null) {
                        try {
                            Object invoke = method.invoke(actionBar, keyEvent);
                            if (invoke != null) {
                                // A null result or a failed invocation leaves handled false, so
                                // dispatch goes on to the window.
                                handled = (Boolean) invoke;
                            }
                        } catch (IllegalAccessException | InvocationTargetException unused2) {
                        }
                    }
                    if (handled) {
                        return true;
                    }
                }
            }
            // Order: the window first, then tracked views on the decor view, then
            // KeyEvent.dispatch with the decor view's dispatcher state, or null if there is no
            // decor view.
            if (!window.superDispatchKeyEvent(keyEvent)) {
                View decorView = window.getDecorView();
                return !consumeTrackedKeyEvent(decorView, keyEvent) ? keyEvent.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : null, activity) : true;
            }
            return true;
        }
        if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            if (!dialogListenerResolved) {
                try {
                    // Reads the private mOnKeyListener field of Dialog; if the field is missing or
                    // unreadable, no listener is consulted.
                    dialogOnKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                    dialogOnKeyListenerField.setAccessible(true);
                } catch (NoSuchFieldException unused3) {
                }
                dialogListenerResolved = true;
            }
            Field field = dialogOnKeyListenerField;
            if (field != null) {
                try {
                    onKeyListener = (DialogInterface.OnKeyListener) field.get(dialog);
                } catch (IllegalAccessException unused4) {
                    onKeyListener = null;
                }
            } else {
                onKeyListener = null;
            }
            // A dialog key listener that returns true consumes the event before the window sees
            // it.
            if (onKeyListener == null || !onKeyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {
                Window window = dialog.getWindow();
                if (!window.superDispatchKeyEvent(keyEvent)) {
                    View decorView2 = window.getDecorView();
                    return !consumeTrackedKeyEvent(decorView2, keyEvent) ? keyEvent.dispatch(dialog, decorView2 != null ? decorView2.getKeyDispatcherState() : null, dialog) : true;
                }
            }
            return true;
        }
        // For any other callback, tracked views on the given view are checked before the
        // component's super dispatch.
        if ((view == null || !consumeTrackedKeyEvent(view, keyEvent)) && !keyEventTarget.superDispatchKeyEvent(keyEvent)) {
            return false;
        }
        return true;
    }

    /**
     * The registration manager comes from the cache for this SDK instance; while an add is already
     * running, only the retry flag is set and no second registration is started.
     */
    public static void refreshStatus(Context context, sdk.SdkCore sdkInstance) {
        core.deviceadd.DeviceRegistrationManager deviceRegistrationManager = (core.deviceadd.DeviceRegistrationManager) app.push.InstanceCache.INSTANCE.getController(sdkInstance).registrationLazy.getValue();
        sdk.SdkCore sdkInstance2 = deviceRegistrationManager.sdkInstance;
        sdklog.SdkLogger.log(sdkInstance2.getLogger(), 0, null, null, new core.deviceadd.DeviceAddLogMessage(deviceRegistrationManager, 0), 7);
        if (deviceRegistrationManager.isAddInProgress) {
            sdklog.SdkLogger.log(sdkInstance2.getLogger(), 0, null, null, new core.deviceadd.DeviceAddLogMessage(deviceRegistrationManager, 10), 7);
            deviceRegistrationManager.isRetryAddPending = true;
        } else {
            deviceRegistrationManager.registerDevice(context);
        }
    }
}
