/*
 * Modifier node that traversal finds through the shared static KEY, with a mutable selected flag.
 */
package scroll;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

public final class ProviderNode extends Modifier.Node implements TraversableNode {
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
