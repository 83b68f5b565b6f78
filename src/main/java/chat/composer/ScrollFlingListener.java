/*
 * Turns each offset delivered to o0 into a scroll of offsetState, carried out by a coroutine
 * launched on the given scope.
 */
package chat.composer;

import kotlinx.coroutines.CoroutineScope;

public final class ScrollFlingListener implements b1.a_2 {
    public final CoroutineScope scope;
    public final androidx.compose.foundation.gestures.ScrollableState offsetState;

    public ScrollFlingListener(CoroutineScope scope, androidx.compose.foundation.gestures.ScrollableState offsetState) {
        this.scope = scope;
        this.offsetState = offsetState;
    }

    // Launches the scroll with the negated offset and consumes nothing.
    @Override
    public final long o0(int source, long available) {
        // A float is read from the packed long and negated. For example, 12f becomes a delta of
        // -12f.
        float delta = -P0.c_2.f(available);
        // The delta and offsetState are handed to an EventBus job launched on scope, so the scroll
        // runs in that coroutine rather than inside o0.
        xi.B_2.B(this.scope, null, null, new EventBus(this.offsetState, delta, null), 3);
        return 0L;
    }
}
