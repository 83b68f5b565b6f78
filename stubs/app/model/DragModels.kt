package app.model

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/*
 * Stand-ins under the renamed model names that the merged switch lambda
 * (app.sql.stack.SwitchLambda) reads: a call's id and Compose foundation's anchored-drag state.
 */

/** A call in progress, by its call id [cid] ("type:id"). */
class ActiveCall(val cid: String)

/** The anchors of a drag: each anchor's [positions], by anchor. */
class DragAnchors(val positions: Map<Any?, Float>)

/**
 * An anchored drag's state: its [offsetState] and [velocityState], the [anchors] it settles at and
 * the [dragScope] drags run in (made over this state).
 */
class AnchoredDragState(private val dragAnchors: DragAnchors) {
    val offsetState: MutableFloatState = mutableFloatStateOf(Float.NaN)
    val velocityState: MutableFloatState = mutableFloatStateOf(0f)
    val dragScope: Any = app.drag.AnchoredDragScope(this)

    /** The anchors the drag settles at. */
    fun anchors(): DragAnchors = dragAnchors
}
