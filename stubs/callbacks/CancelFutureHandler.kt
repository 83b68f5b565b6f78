package callbacks

import java.util.concurrent.Future

/**
 * Stands in for kotlinx-coroutines-guava's cancellation handler under its renamed name: when the
 * awaiting coroutine is cancelled, [future] is cancelled too (without interrupting it). [kind] is
 * the variant tag its creator passes.
 */
class CancelFutureHandler(private val kind: Int, private val future: Future<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        future.cancel(false)
    }
}
