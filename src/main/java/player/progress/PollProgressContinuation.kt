/*
 * Polls a player's playback position about every 50 ms in a coroutine and reports it as progress
 * for one slot, stopping once the reported position reaches the duration. The class works as a
 * suspend lambda: invoke builds a fresh instance through create, which stores the scope, then runs
 * invokeSuspend, whose label tells a first start (0) from a resume after delay (1). Two
 * AtomicIntegers, shared by every copy, hold the last raw read and the reported position across
 * ticks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package player.progress

import logging.LogLevel
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PollProgressContinuation(private val controller: LifecycleAction, private val lastPosition: AtomicInteger, private val adjustedPosition: AtomicInteger, private val slot: Int, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?>  {

    var scope: Any? = null

    var label: Int = 0

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = (create(scope, completion) as PollProgressContinuation).invokeSuspend(Result.success(Unit))

    override fun create(scope: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = PollProgressContinuation(controller, lastPosition, adjustedPosition, slot, completion as Continuation<Any?>)
        continuation.scope = scope
        return continuation as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val scope: CoroutineScope
        // Label 1 means the loop is resuming after the delay.
        when (label) {
            0 -> {
                // Rethrows if the start was handed a failure.
                result.getOrThrow()
                scope = this.scope as CoroutineScope
            }
            1 -> {
                scope = this.scope as CoroutineScope
                // A failure from the resumed delay, such as cancellation, is rethrown here and
                // ends the loop.
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (scope.isActive) {
            val currentTimeMs = controller.player.currentPosition()
            val finalPosition: Int

            // A nonzero read equal to the previous one is advanced by the poll interval: reads of
            // 1000, 1000, 1000 report 1000, 1050, 1100; a read of 0 is reported as is.
            if (currentTimeMs > 0 && currentTimeMs == lastPosition.get()) {
                finalPosition = adjustedPosition.addAndGet(50)
            } else {
                adjustedPosition.set(currentTimeMs)
                finalPosition = currentTimeMs
            }

            val durationMs = controller.player.metadata().duration
            val position = finalPosition.toFloat() / durationMs
            val payload = ProgressInfo(position, finalPosition, durationMs)
            controller.update(slot, payload)
            // Stores the raw read rather than finalPosition, so the next comparison is against
            // what the player actually returned.
            lastPosition.set(currentTimeMs)

            // Polling continues only while the reported position is below the duration.
            if (finalPosition < durationMs) {
                this.scope = scope
                label = 1
                // Calls delay with this object as its continuation, so resuming re-enters invokeSuspend.
                val delayMillis: suspend (Long) -> Unit = ::delay
                // If delay completes without suspending, the loop simply runs again.
                if ((delayMillis as (Long, Continuation<Unit>) -> Any?)(50L, this as Continuation<Unit>) === suspended) {
                    return suspended
                }
            } else {
                val logContext = controller.logContext()
                val tag = logContext.tag
                if (logContext.filter.isLoggable(LogLevel.INFO, tag)) {
                    val message = "[pollProgress] #3; finalPosition(" +
                        finalPosition +
                        ") >= durationMs(" +
                        durationMs +
                        ")"
                    logContext.logger.log(LogLevel.INFO, tag, message, null)
                }
                // Ends this slot's progress, then the loop exits and the coroutine returns Unit.
                controller.finish(slot)
                break
            }
        }
        return Unit
    }
}
