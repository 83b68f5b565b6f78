/*
 * Holds a fixed set of five activity class names, built once from an array at class load; the
 * permission activity also appears in PushActivityNames.
 */
package config;

import collections.ArrayUtils;

import java.util.Set;

public abstract class TrackerActivityNames {

    public static final Set TRACKER_ACTIVITIES = ArrayUtils.toSet(new String[]{"com.moengage.pushbase.activities.PushTracker", "com.moengage.pushbase.activities.SnoozeTracker", "com.moengage.pushbase.internal.activity.PermissionActivity", "com.moengage.inapp.internal.activity.MoEInAppActivity", "com.moengage.sdk.debugger.MoEDebuggerActivity"});
}
