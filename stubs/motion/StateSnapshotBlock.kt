package motion

import state.StateHolder

/**
 * Plain stand-in under a renamed name for a block that reads a [StateHolder]'s value in a
 * snapshot; [kind] 1 is the read the offline sync builds. Nothing shows more of it.
 */
class StateSnapshotBlock(private val holder: StateHolder, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = holder.state.value
}
