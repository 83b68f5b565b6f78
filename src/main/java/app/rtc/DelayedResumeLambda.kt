/*
 * A suspending lambda that waits 500 milliseconds and then sets the held toggle's state to false.
 */
package app.rtc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedResumeLambda(toggle: Toggle) : suspend (CoroutineScope) -> Unit {
    
    val toggle: Toggle
    
    init {
        this.toggle = toggle
    }
    
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // If the coroutine is cancelled during this wait, setState is never called.
        delay(0x1f4)
        this.toggle.setState(false)
    }
    
}
