/*
 * A zero-argument function object that returns a new EglBase from EglBase.create() on every call.
 * CREATOR is a shared instance.
 */
package app.rtc

import kotlin.jvm.internal.Lambda
import org.webrtc.EglBase

class EglBaseFactory(arity: Int) : Lambda<Any?>(arity), () -> Any? {

    override fun invoke(): Any {
        return EglBase.create()
    }

    companion object {
        @JvmField
        val CREATOR = EglBaseFactory(0)
    }
}
