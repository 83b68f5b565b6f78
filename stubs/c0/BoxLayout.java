/*
 * Only forwards to Compose's own Box policy lookup.
 */
package c0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Stands in for Compose foundation's Box measure policy factory (internal to Compose), for
 * decompiled code that emits a Box itself.
 */
public final class BoxLayout {
    /**
     * The measure policy of a Box that places children by [alignment], passing on the minimum
     * constraints when [propagateMinConstraints] is set.
     */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    private BoxLayout() {
    }
}
