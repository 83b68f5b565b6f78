/*
 * Runs as a coroutine body that sets up the video client for CallActivity when StreamVideo has no
 * installed instance. invoke builds a fresh instance through create and runs invokeSuspend at
 * once. The body never suspends, so it finishes in that single call and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.audiocall

import io.getstream.video.android.core.StreamVideo
import app.prefs.AppPrefsUtil
import com.renbevan.apo.presentation.audiocall.CallActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class StreamStartCoroutine(
    val activity: CallActivity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Each start gets its own instance bound to the same activity, so runs share no coroutine
     * state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        StreamStartCoroutine(activity, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as StreamStartCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        // The incoming result is passed to e6.g0_2.f before any other work runs.
        e6.g0_2.f(result)
        // The video client is only set up when no session instance exists yet
        if (!StreamVideo.isInstalled) {
            // The auth data is read from AppPrefsUtil at the moment this runs, not when the
            // coroutine is created.
            activity.streamHelper.initVideoClient(AppPrefsUtil.getAuthData(activity))
        }
        return Unit
    }
}
