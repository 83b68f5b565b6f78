package app.drag

import app.model.AnchoredDragState

/*
 * Stand-ins for Compose foundation's anchored-drag internals under the renamed names the merged
 * switch lambda (app.sql.stack.SwitchLambda) reads.
 */

/** The scope an anchored drag runs in: the [state] whose offset the drag moves. */
class AnchoredDragScope(val state: AnchoredDragState)

/**
 * Takes one drag delta to its [target]: kind 0 an anchored-drag state, any other kind a
 * swipeable state.
 */
class DragDeltaHandler(val kind: Int, val target: Any)
