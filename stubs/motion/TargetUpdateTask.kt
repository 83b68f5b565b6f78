package motion

import state.StateHolder
import kotlin.coroutines.Continuation

/**
 * Plain stand-in under a renamed name for the task that hands a read value of [holder] to
 * [action]. [completion] is the continuation slot of the compiled form; callers pass null.
 */
class TargetUpdateTask(
    private val action: UpdateAction,
    private val holder: StateHolder,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = action.update(value)
}
