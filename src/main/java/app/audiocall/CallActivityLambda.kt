package app.audiocall

import app.call.member.CallInfo
import com.renbevan.apo.presentation.audiocall.CallActivity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

/**
 * Behaviour depends on kind: 0 starts a call for the received CallInfo on target, any other value
 * formats one collection element.
 */
class CallActivityLambda(
    val kind: Int,
    val target: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // With kind 0, target must be a CallActivity and p1 a CallInfo, otherwise the casts throw.
        if (kind == 0) {
            (target as CallActivity).ensureAudioPermissionAndStart(p1 as CallInfo, null, null)
            return Unit
        }
        // Renders one element of a collection, naming the collection itself instead of recursing
        return if (p1 === target) "(this Collection)" else p1.toString()
    }
}
