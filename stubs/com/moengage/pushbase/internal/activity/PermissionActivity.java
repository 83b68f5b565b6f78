/*
 * Stands in for MoEngage push's notification-permission activity (an SDK no registry serves),
 * with the members that the app's log lines about it (permission/log/PermissionLogMessage) read.
 */
package com.moengage.pushbase.internal.activity;

import android.app.Activity;

public class PermissionActivity extends Activity {
    /** A static field each log line reads first (the class's init access); its value is unused. */
    public static int f0;

    /** The activity's log tag, which starts each of its log lines. */
    public final String Y = "PushBase_PermissionActivity";
}
