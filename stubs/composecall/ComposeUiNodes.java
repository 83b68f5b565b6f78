package composecall;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose UI's ComposeUiNode companion (the layout-node factory and setters, which
 * Kotlin code outside Compose can't name), under the member names decompiled code uses.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeUiNodes {
    /** Makes a new layout node. */
    public static final Function0<Object> Constructor = (Function0) ComposeUiNode.Companion.getConstructor();

    /** Sets a node's measure policy. */
    public static final Function2<Object, Object, kotlin.Unit> SetMeasurePolicy = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();

    /** Sets the composition locals a node resolves against. */
    public static final Function2<Object, Object, kotlin.Unit> SetResolvedCompositionLocals = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** Sets a node's composite key hash. */
    public static final Function2<Object, Object, kotlin.Unit> SetCompositeKeyHash = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** Sets a node's modifier. */
    public static final Function2<Object, Object, kotlin.Unit> SetModifier = (Function2) ComposeUiNode.Companion.getSetModifier();

    private ComposeUiNodes() {
    }
}
