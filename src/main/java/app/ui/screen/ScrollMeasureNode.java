/*
 * Measures one child for a scrolling container along a single axis and publishes the scroll bounds
 * into a shared ScrollingState. The child is measured unbounded along the scroll axis. The node's
 * own size is clamped to the incoming constraints, and the overflow becomes the state's maximum
 * scroll value. The current value is clamped to that maximum and the viewport length is stored.
 * PlaceLambda then places the child using the overflow. The intrinsic overrides likewise pass an
 * unbounded size along the scroll axis and the given size across it.
 */
package app.ui.screen;

import collections.EmptyItemMap;
import functions.Callback1;
import helpers.ScrollChecks;
import layout.Measurable;
import layout.MeasureOutcome;
import layout.MeasureScope;
import layout.Placeable;
import modifiers.ModifierNode;
import nodes.IntrinsicScope;
import nodes.MeasuringNode;
import scrolling.Axis;
import snapshots.SnapshotSupport;
import snapshots.StateSnapshot;
import state.IntState;
import units.ConstraintsUtil;

/**
 * Node that is responsible for measurement of scrolling layout
 */
public final class ScrollMeasureNode extends ModifierNode implements MeasuringNode {

    public ScrollingState state;
    public boolean isVertical;

    @Override
    public final MeasureOutcome measure(MeasureScope scope, Measurable measurable, long constraints) {
        ScrollChecks.checkConstraints(constraints, isVertical ? Axis.Vertical : Axis.Horizontal);
        int childMaxHeight = isVertical ? Integer.MAX_VALUE : ConstraintsUtil.maxHeight(constraints);
        // Both minimums become 0, and the maximum along the scroll axis is unbounded, so the child
        // may grow past the viewport. The cross axis keeps the incoming maximum.
        Placeable placeable = measurable.measure(ConstraintsUtil.copy(constraints, 0, isVertical ? ConstraintsUtil.maxWidth(constraints) : Integer.MAX_VALUE, 0, childMaxHeight, 5));
        int width = placeable.width;
        int maxWidth = ConstraintsUtil.maxWidth(constraints);
        // The node itself never exceeds the constraints, even though the child may.
        if (width > maxWidth) {
            width = maxWidth;
        }
        int height = placeable.height;
        int maxHeight = ConstraintsUtil.maxHeight(constraints);
        if (height > maxHeight) {
            height = maxHeight;
        }
        // This is the overflow on the scroll axis. For example, a vertical child 1200 tall with a
        // max height of 800 gives side 400, the largest scroll value.
        int side = placeable.height - height;
        int scrollWidth = placeable.width - width;
        if (!isVertical) {
            side = scrollWidth;
        }
        ScrollingState state = this.state;
        IntState maxState = state.maxState;
        IntState valueState = state.valueState;
        // A child that fits inside the viewport gives a maximum of 0, so no scrolling is possible.
        maxState.setIntValue(side);
        // clamp the current value inside the current snapshot
        StateSnapshot snapshot = SnapshotSupport.current();
        Callback1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.readObserver();
        } else {
            readObserver = null;
        }
        StateSnapshot previous = SnapshotSupport.makeCurrent(snapshot);
        try {
            // If the content shrank, a value beyond the new maximum is pulled back. For example,
            // value 500 with side 400 becomes 400.
            if (valueState.getIntValue() > side) {
                valueState.setIntValue(side);
            }
        } finally {
            // The previous snapshot and read observer are restored even if the clamp throws.
            SnapshotSupport.restore(snapshot, previous, readObserver);
        }
        int viewport = isVertical ? height : width;
        // minState receives the viewport length along the scroll axis, not a lower scroll bound.
        this.state.minState.setIntValue(viewport);
        PlaceLambda placement = new PlaceLambda(this, side, placeable, 0);
        return scope.layout(width, height, EmptyItemMap.INSTANCE, placement);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int size) {
        return this.isVertical ? measurable.maxIntrinsicHeight(Integer.MAX_VALUE) : measurable.maxIntrinsicHeight(size);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int size) {
        return this.isVertical ? measurable.maxIntrinsicWidth(size) : measurable.maxIntrinsicWidth(Integer.MAX_VALUE);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int size) {
        return this.isVertical ? measurable.minIntrinsicHeight(size) : measurable.minIntrinsicHeight(Integer.MAX_VALUE);
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int size) {
        return this.isVertical ? measurable.minIntrinsicWidth(Integer.MAX_VALUE) : measurable.minIntrinsicWidth(size);
    }
}
