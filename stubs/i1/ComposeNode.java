package i1;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose UI's layout-node factory and setters (ComposeUiNode's companion, which
 * Kotlin code outside Compose can't name), for decompiled code that emits layout nodes itself.
 */
public final class ComposeNode {
    /** Makes a new layout node. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final Function0<Object> factory = (Function0) ComposeUiNode.Companion.getConstructor();

    /** Sets a node's measure policy. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final Function2<Object, Object, kotlin.Unit> setMeasurePolicy = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();

    /** Sets the composition locals a node resolves against. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final Function2<Object, Object, kotlin.Unit> setLocals = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** Sets a node's composite key hash. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final Function2<Object, Object, kotlin.Unit> setKeyHash = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** Sets a node's modifier. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final Function2<Object, Object, kotlin.Unit> setModifier = (Function2) ComposeUiNode.Companion.getSetModifier();

    private ComposeNode() {
    }
}
