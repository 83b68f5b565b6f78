package results;

import kotlin.Unit;

/**
 * Stands in for Kotlin's Unit under the renamed name that decompiled Java returns when a suspend
 * call completes: {@link #INSTANCE} is Unit itself.
 */
public final class VoidValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidValue() {
    }
}
