package i1;

import androidx.compose.ui.node.DelegatableNode;

/**
 * Stands in for one of Compose UI's modifier-node interfaces (i1 is the bundled node package)
 * under its shrunk name. Its one implementer shows no member of it, so it only carries what all
 * of that package's node interfaces share: being a DelegatableNode.
 */
public interface l extends DelegatableNode {
}
