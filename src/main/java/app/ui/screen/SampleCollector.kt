/*
 * When the owner's valueState is true and it has a mutatorMutex, runs a SampleJob in a new
 * coroutine scope with a scroll scope and a packed position.
 */
package app.ui.screen

import app.geometry.PackedOffset
import app.scroll.ScrollScope
import kotlinx.coroutines.coroutineScope

class SampleCollector(private val owner: SelectableNode, private val kind: Int) {
    private var sample: ScrollScope? = null
    private var timestamp = 0L

    suspend fun invokeSuspend() {
        val scope = this.sample
        val time = this.timestamp
        val target = this.owner
        if (target.valueState) {
            val job = target.mutatorMutex
            if (job != null) {
                coroutineScope(SampleJob(scope, time, job, target, null))
            }
        }
    }

    suspend fun invoke(scope: ScrollScope, position: PackedOffset) {
        // Each call makes a new collector, so the values for one call stay apart from this
        // object's own fields.
        val collector = SampleCollector(owner, kind)
        collector.sample = scope
        collector.timestamp = position.packedValue
        collector.invokeSuspend()
    }
}
