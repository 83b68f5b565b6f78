/*
 * Holds one shared Lazy, built from a CallScreenHost created with 5.
 */
package app.defaults;

import kotlin.Lazy;

import screens.CallScreenHost;

import app.call.ui.ComposeUtilsKt;

public abstract class Defaults {
    public static final Lazy instance = ComposeUtilsKt.createUnsafeLazy(new CallScreenHost(5));
}
