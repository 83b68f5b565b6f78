/*
 * Holds one lazily created value, built by createUnsafeLazy from a CallScreenHost constructed with
 * 25.
 */
package app.lazy;

import kotlin.Lazy;

import app.call.ui.ComposeUtilsKt;

import app.sync2.CallScreenHost;

public abstract class LazyConstants {
    public static final Lazy lazyValue = ComposeUtilsKt.createUnsafeLazy(new CallScreenHost(25));
}
