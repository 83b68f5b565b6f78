/*
 * Renders the shared card content as a two-argument composable lambda, discarding the caller's
 * flags and passing fixed flags from updateChangedFlags(1).
 */
package app.webview

import Sg.Unit

import app.call.ui2.ComposeScreens

import fh.Function2

import kotlin.jvm.internal.Lambda

import w0.Composer
import w0.ComposerFlags

class CardContent(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        ComposeScreens.cardContent(ComposerFlags.updateChangedFlags(1), composer)
        return Unit.INSTANCE
    }
}
