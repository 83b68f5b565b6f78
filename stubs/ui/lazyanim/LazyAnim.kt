package ui.lazyanim

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlinx.coroutines.CoroutineScope
import ui.unit.IntOffset

/*
 * Stand-ins for Compose foundation's lazy item placement animation under the renamed names the
 * merged switch lambda (app.sql.stack.SwitchLambda) reads.
 */

/**
 * One item's placement animation: how far it is from its target ([placementDeltaState]), whether
 * it runs, the scope it runs in, the [layer] the item draws through and where it ends.
 */
class PlacementAnimation(val coroutineScope: CoroutineScope, val layer: GraphicsLayer?) {
    val placementDeltaState: MutableState<Any?> = mutableStateOf(IntOffset(0L))
    val placementInProgressState: MutableState<Any?> = mutableStateOf(false)
    var finalOffset: Long = 0L

    /** Stops the animation where it is: no delta, not running. */
    fun cancelPlacementAnimation() {
        placementDeltaState.value = IntOffset(0L)
        placementInProgressState.value = false
    }
}

/** The placement animations of the items, by item key and placeable index. */
class PlacementAnimator {
    private val animations = HashMap<Pair<Any?, Int>, PlacementAnimation>()

    fun getAnimation(index: Int, key: Any?): PlacementAnimation? = animations[Pair(key, index)]

    fun setAnimation(index: Int, key: Any?, animation: PlacementAnimation) {
        animations[Pair(key, index)] = animation
    }
}

/** Cancels [animation]'s placement, as a coroutine. */
class CancelPlacementBlock(private val animation: PlacementAnimation) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animation.cancelPlacementAnimation()
    }
}

/** The keys of the lazy items whose saved state is kept while they are composed. */
class ItemKeyRegistry(val activeKeys: MutableSet<Any?> = HashSet())
