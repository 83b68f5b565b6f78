package app.launch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Stands in for kotlinx.coroutines' builders under the renamed name that FlingBehavior2 calls; it
 * hands on to the library's withContext.
 */
public final class CoroutineLauncherKt {

    private CoroutineLauncherKt() {
    }

    /** Runs [block] with [context] added to the caller's context and gives back its result. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
