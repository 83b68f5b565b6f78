package app.callback;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose UI's layout node constructor and setters (ComposeUiNode's companion,
 * which Compose keeps internal to Kotlin callers) under the obfuscated names that the decompiled
 * root box of AppContentLambda uses: b creates the node, e sets its measure policy, d its
 * composition locals, f its composite key hash and c its modifier. It sits in this package so that
 * the qualified calls i1.i_2.x of this package resolve here.
 */
public final class i1 {

    private i1() {
    }

    public static final class i_2 {

        private i_2() {
        }

        public static final Function0 b = ComposeUiNode.Companion.getConstructor();
        public static final Function2 e = ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final Function2 d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        public static final Function2 f = ComposeUiNode.Companion.getSetCompositeKeyHash();
        public static final Function2 c = ComposeUiNode.Companion.getSetModifier();
    }
}
