package modifier;

/**
 * Plain stand-in for Compose UI's Modifier.Node as the bring-into-view helper of
 * app.call.ui2.ViewUtils reads it: [ctx] is the node that holds its state (itself, as for a node
 * that delegates to no other), [enabled] whether it is attached to a layout node, kept by the
 * node's own attach and detach.
 */
public abstract class Coroutine extends modifiers.ModifierNode implements node.LifecycleAction {
    public final Coroutine ctx = this;

    public boolean enabled;

    @Override
    public void onAttach() {
        enabled = true;
    }

    @Override
    public void onDetach() {
        enabled = false;
    }
}
