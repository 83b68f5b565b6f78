/*
 * A zero-argument function that does nothing and returns Unit; INSTANCE is one shared instance.
 */
package app.webview

import Sg.Unit

import fh.Function0

import kotlin.jvm.internal.Lambda

class EmptyAction(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? = Unit

    companion object {
        @JvmField
        val INSTANCE = EmptyAction(0)
    }
}
