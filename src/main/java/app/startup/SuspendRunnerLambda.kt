package app.startup

import app.call.ui.g0_2
import app.callbacks2.F0_2
import app.callbacks2.PendingResult as RunnerManager
import app.callbacks2.WindowRecomposerAttacher as RunnerState

// Yg.j_2 implements invokeSuspend in Java (handing on to h), which Kotlin doesn't match to the library's member.
@Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
class SuspendRunnerLambda(
    @JvmField val state: RunnerState,
    @JvmField val manager: RunnerManager,
    completion: Wg.d_2<*>?
) : Yg.j_2(2, completion), fh.p_2 {
    @JvmField
    var label = 0

    override fun a(completion: Wg.d_2<*>, value: Any?): Wg.d_2<*> {
        return SuspendRunnerLambda(state, manager, completion)
    }

    override fun h(result: Any?): Any? {
        val suspended = Xg.a_2.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // The call below never completes normally, so resuming here is an error.
            throw f6.f_2.o(result)
        }
        g0_2.f(result)
        // The label is set before the call, so any resumption lands in the branch above instead of
        // repeating the work.
        label = 1
        F0_2.a(state, manager, this)
        return suspended
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as xi.z_2
        (a(completion as Wg.d_2<*>, coroutineScope) as SuspendRunnerLambda).h(Sg.A_2.a)
        return Xg.a_2.COROUTINE_SUSPENDED
    }
}
