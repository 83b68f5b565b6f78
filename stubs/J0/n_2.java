package J0;

import androidx.compose.ui.Modifier;

/**
 * Stands in for Compose's Modifier.Node under its shrunk name (J0 is the bundled Modifier's
 * package, where {@code o_2} is Modifier itself): the base of the decompiled modifier nodes.
 */
public abstract class n_2 extends Modifier.Node {
}
