/*
 * Makes an element clickable through both accessibility semantics and pointer input, building on
 * ActivityTask, which receives the constructor arguments unchanged. applySemantics adds a labelled
 * action only when onClick is set. handlePointerInput runs tap detection and wires the tap handler
 * only while the node is enabled and has a handler.
 */
package app.ui.screen;

import app.text.DispatchLambda;
import functions.Callback0;
import interaction.InteractionStream;
import pointer.PointerScope;
import reflection.PropertyRef;
import results.VoidValue;
import scrolling.TapGestures;
import semantics.ActionKeys;
import semantics.LabeledAction;
import semantics.RoleType;
import semantics.SemanticsKeys;
import semantics.SemanticsReceiver;
import suspension.SuspendState;

public final class SelectableNode extends ActivityTask {

    public Callback0 onClick;

    @Override
    public void applySemantics(SemanticsReceiver semanticsPropertyReceiver) {
        if (this.onClick != null) {
            // The action gets a null label, and it is added only when a handler exists.
            DispatchLambda action = new DispatchLambda(24, this);
            PropertyRef[] properties = SemanticsKeys.ALL;
            semanticsPropertyReceiver.set(ActionKeys.ACTION, new LabeledAction(null, action));
        }
    }

    @Override
    public Object handlePointerInput(PointerScope pointerInputScope, InputContinuation continuation) {
        // The tap callback is null when the node is disabled or has no onClick. The other two
        // callbacks are passed in every case.
        Object result = TapGestures.detect(pointerInputScope, null, this.enabled && this.onClick != null ? new TapLambda(this, 0) : null, new SampleCollector(this, 1), new TapLambda(this, 1), continuation);
        // A suspension marker is passed through; a finished detection returns the unit value.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : VoidValue.INSTANCE;
    }

    public SelectableNode(InteractionStream interactionSource, IndicationFactory indication, boolean enabled, String label, RoleType role, Callback0 handler) {
        super(interactionSource, indication, enabled, label, role, handler);
    }
}
