/*
 * Holds one Lazy value, named as a logger, built by f0_2.d from NumberedTask(13).
 */
package app.logging3;

import app.call.ui.f0_2;

import kotlin.Lazy;

import app.notification.NumberedTask;

public abstract class LoggerHolder {
    public static final Lazy logger$delegate = f0_2.d(new NumberedTask(13));
}
