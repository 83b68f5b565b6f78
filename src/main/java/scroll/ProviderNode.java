package scroll;

import app.ui.node.ModifierNode;
import app.ui.traverse.TraversableNode;

public final class ProviderNode extends ModifierNode implements TraversableNode {
    /**
     * Every instance returns this same key, so traversal treats all ProviderNodes as one kind.
     */
    public static final ErrorContent KEY;
    public boolean selected;

    static {
        KEY = new ErrorContent();
    }

    @Override
    public final Object getTraverseKey() {
        return KEY;
    }
}
