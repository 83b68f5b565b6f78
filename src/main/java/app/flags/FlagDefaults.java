package app.flags;

import sync.Mode;

import app.call.ui.ComposeUtilsKt;

/**
 * Holds a lazily created default value.
 */
public abstract class FlagDefaults {

    /**
     * Created once with Mode.NONE from the FlagSource instance.
     */
    public static final Object DEFAULT_VALUE = ComposeUtilsKt.createLazy(
            Mode.NONE, FlagSource.INSTANCE);

}
