/*
 * Wraps an InputSource built from the given type code in a mutable state object created with
 * EmptyMarker.policy, exposed as source.
 */
package input;

import app.callbacks2.LifecycleAction;
import app.compose.ComposeUpdater;
import app.compose.EmptyMarker;
import app.compose.MutableState2;

public final class InputSourceHolder implements InputSourceProvider {
    public final MutableState2 source;

    public InputSourceHolder(int type, LifecycleAction lifecycleAction) {
        this.source = ComposeUpdater.createState(new InputSource(type), EmptyMarker.policy);
    }
}
