/*
 * Exposes one shared static Lazy, created when this class initializes, from a CoreValueFactory
 * through createUnsafeLazy.
 */
package app.util.lazy;

import app.core.utils.CoreValueFactory;

import kotlin.Lazy;

import app.call.ui.ComposeUtilsKt;

public abstract class LazyValues {

    public static final Lazy lazyValue = ComposeUtilsKt.createUnsafeLazy(new CoreValueFactory(24));

}
