/*
 * Holds a one-element set with the class name of the push permission activity, created once when
 * the class loads.
 */
package config;

import collections.Sets;

import java.util.Set;

public abstract class PushActivityNames {

    public static final Set PERMISSION_ACTIVITIES = Sets.setOf("com.moengage.pushbase.internal.activity.PermissionActivity");
}
