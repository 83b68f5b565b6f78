package gesture

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import geometry.PackedOffset
import geometry.PackedPoint
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import xi.SuspendBlock

/*
 * Stands in for the drag-to-reorder state of a bundled reorderable-list library, under the names
 * that its compiled drag-stop lambda reads; the served library keeps these members private.
 */

/** A list's drag handler: [state] is the list's reorder state. */
class GestureHandler(@JvmField val state: GestureState)

/** The item under the drag: [position] is its packed offset in the list, [index] its list index. */
interface DragTarget {
    fun position(): Long

    fun index(): Int?
}

/** Scrolls the list while an item is held at its edge, in [scope]; [job] is the running scroll. */
class EdgeScroller(@JvmField val scope: CoroutineScope) {
    @JvmField
    var job: Job? = null
}

/**
 * A list's reorder state: the dragged item's key ([pending]) and delta ([dragOffset]), where its
 * drag started ([targetPosition]), and the dropped item still settling into place ([lastPending],
 * moved by [settleOffset]); [startState] and [endState] are the index the drag left and the offset
 * it is heading to.
 */
class GestureState(@JvmField val scope: CoroutineScope, @JvmField val animator: EdgeScroller) {
    /** The item being dragged, null while none is. */
    @JvmField
    var target: DragTarget? = null

    @JvmField
    val pending: MutableState<Any?> = mutableStateOf(null)

    @JvmField
    val lastPending: MutableState<Any?> = mutableStateOf(null)

    @JvmField
    val dragOffset: MutableState<PackedPoint> = mutableStateOf(PackedPoint(0L))

    @JvmField
    val targetPosition: MutableState<PackedOffset> = mutableStateOf(PackedOffset(0L))

    @JvmField
    val startState: MutableState<Any?> = mutableStateOf(null)

    @JvmField
    val endState: MutableState<Any?> = mutableStateOf(null)

    /** The dropped item's offset from its place, animated back to zero. */
    @JvmField
    val settleOffset = Animatable(Offset.Zero, Offset.VectorConverter)

    fun currentTarget(): DragTarget? = target

    /** The dragged item's current delta, packed, from which the drop settles. */
    fun currentTime(): Long = dragOffset.value.packed
}

/** Moves the dropped item from [from] (a packed offset) back into its place, then ends the settling. */
class SettleJob(
    private val state: GestureState,
    private val from: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock {
    override suspend fun run() {
        state.settleOffset.snapTo(PackedPoint(from).offset)
        state.settleOffset.animateTo(Offset.Zero)
        state.lastPending.value = null
    }
}

/** Stops [scroller]'s edge scrolling once the drag has ended. */
class ResetJob(
    private val scroller: EdgeScroller,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock {
    override suspend fun run() {
        scroller.job?.cancel()
        scroller.job = null
    }
}
