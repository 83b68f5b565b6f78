package suspension;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stands in for Kotlin's coroutine intrinsics under the renamed name that decompiled Java compares
 * a suspend call's result with: {@link #COROUTINE_SUSPENDED} is Kotlin's own marker.
 */
public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendState() {
    }
}
