package i1;

import composecall.ComposeUiNodes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose UI's layout-node factory and setters (ComposeUiNode's companion) under
 * the names the decompiled compose lambda reads; each is the one of {@link ComposeUiNodes}.
 */
public final class ComposeNode {
    /** Makes a new layout node. */
    public static final Function0<Object> factory = ComposeUiNodes.Constructor;

    /** Sets a node's measure policy. */
    public static final Function2<Object, Object, kotlin.Unit> setMeasurePolicy = ComposeUiNodes.SetMeasurePolicy;

    /** Sets the composition locals a node resolves against. */
    public static final Function2<Object, Object, kotlin.Unit> setLocals = ComposeUiNodes.SetResolvedCompositionLocals;

    /** Sets a node's composite key hash. */
    public static final Function2<Object, Object, kotlin.Unit> setKeyHash = ComposeUiNodes.SetCompositeKeyHash;

    /** Sets a node's modifier. */
    public static final Function2<Object, Object, kotlin.Unit> setModifier = ComposeUiNodes.SetModifier;

    private ComposeNode() {
    }
}
