/*
 * View and geometry helpers: one packs two floats into a long, and one finds a view's parent with
 * a tag-based fallback.
 */
package app.call.ui2;

import android.view.View;
import android.view.ViewParent;
import androidx.core.viewtree.R;
import geometry.Size2;

public abstract class ViewUtils2 {
    public static final long packFloats(float f, float f4) {
        int i = Size2.marker;
        // The raw bits of f fill the high 32 bits and those of f4 the low 32. The mask stops sign
        // extension of f4 from overwriting f, so (1.0f, -0.0f) gives 0x3F80000080000000.
        return (((long) Float.floatToRawIntBits(f)) << 32) | (((long) Float.floatToRawIntBits(f4)) & 4294967295L);
    }

    public static final ViewParent findViewParent(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        // With no real parent, a ViewParent stored under this tag is used, and any other tag value
        // gives null.
        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        return tag instanceof ViewParent ? (ViewParent) tag : null;
    }
}
