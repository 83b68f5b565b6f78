/*
 * Packs several two-argument function bodies into one class and picks the body by an integer id
 * fixed at construction. The adapter constructor always selects id 0. Id 1 treats the first
 * argument as a Composer and passes it to one screen function. Every other id passes the Composer
 * to an alternate screen function.
 */
package app.serialization

import com.squareup.wire.A_2
import com.squareup.wire.g_2
import com.squareup.wire.j_2
import kotlin.jvm.internal.Lambda
import runtime.Composables
import runtime.Composer
import util.ComposableScreens

/**
 * Two-argument function whose behaviour is chosen by [id].
 */
class SwitchBiLambda : Lambda<Any?>, (Any?, Any?) -> Any? {
    val id: Int

    /**
     * The first parameter is not stored, so only id decides which branch invoke takes.
     */
    constructor(ignored: Int, id: Int) : super(2) {
        this.id = id
    }

    constructor(adapter: A_2) : super(2) {
        id = 0
    }

    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        when (id) {
            0 -> {
                val builder = arg0 as j_2
                builder as g_2
                throw NullPointerException()
            }
            1 -> {
                val composer = arg0 as Composer
                (arg1 as Number).toInt()
                ComposableScreens.showContent(Composables.updateChangedFlags(1), composer)
                return Unit
            }
            else -> {
                val composer = arg0 as Composer
                (arg1 as Number).toInt()
                ComposableScreens.showAlternateContent(Composables.updateChangedFlags(1), composer)
                return Unit
            }
        }
    }
}
