/*
 * lottie-compose (served) under the shrunk names of the bundled copy that app/animation calls:
 * [o_2] is LottieCompositionSpec, and [p_2] the task listener that resumes a waiting coroutine
 * with the composition (kind 0) or with the failure (kind 1).
 */
package Q3

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

typealias o_2 = com.airbnb.lottie.compose.LottieCompositionSpec

class p_2<T>(private val continuation: CancellableContinuation<LottieComposition>, private val kind: Int) : LottieListener<T> {
    override fun onResult(result: T) {
        if (continuation.isCompleted) return
        if (kind == 0) continuation.resume(result as LottieComposition) else continuation.resumeWithException(result as Throwable)
    }
}

/**
 * The spec that the login's loading indicator builds with no argument: the app's one animation
 * that plays a run to its end, raw/list_checked.
 */
fun o_2(): com.airbnb.lottie.compose.LottieCompositionSpec =
    com.airbnb.lottie.compose.LottieCompositionSpec.RawRes(com.renbevan.apo.R.raw.list_checked)
