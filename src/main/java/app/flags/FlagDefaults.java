package app.flags;

import kotlin.LazyThreadSafetyMode;

import app.call.ui.ComposeUtilsKt;

/**
 * Holds a lazily created default value.
 */
public abstract class FlagDefaults {

    /**
     * Created once with Mode.NONE from the FlagSource instance.
     */
    public static final Object DEFAULT_VALUE = ComposeUtilsKt.createLazy(
            LazyThreadSafetyMode.NONE, FlagSource.INSTANCE);

}
