package coroutinescopes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stands in for the Compose runtime's rememberCoroutineScope body under the renamed name the drag
 * handle calls; the runtime's own step is published only to compiled code, which Kotlin can't name.
 */
public final class CompositionScopes {
    /** A coroutine scope bound to the composition of [composer], on its effect dispatcher. */
    public static CoroutineScope create(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    private CompositionScopes() {
    }
}
