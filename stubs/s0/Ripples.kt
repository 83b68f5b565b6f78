package s0

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

/*
 * Plain stand-ins, under their obfuscated names, for the bundled ripple's node and its parts as
 * the interaction collectors drive them: a press adds a ripple, its release or cancel ends it,
 * and other interactions go to the node's state layer.
 */

/** The ripple's alpha values: [d] the pressed alpha. */
class h_2(@JvmField val d: Float)

/** One ripple: [b] starts it for a press, [d] ends it. */
class t_2 {
    var press: PressInteraction.Press? = null
        private set
    var ended: Boolean = false
        private set

    /**
     * This keeps only the press and ignores the bounds flag, size, radius, colour, alpha and
     * invalidate callback, so this stub draws nothing, where a real ripple draws from them.
     */
    @Suppress("UNUSED_PARAMETER")
    fun b(press: PressInteraction.Press, bounded: Boolean, size: Long, radius: Int, color: Long, alpha: Float, onInvalidate: Any?) {
        this.press = press
    }

    /**
     * This only flags the ripple as ended, and no exit animation runs.
     */
    fun d() {
        ended = true
    }
}

/** Makes a node's ripples: [a] (on the companion) the controller for a container, [a] one ripple. */
class A_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(node: a_2): t_2 = t_2()

    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun a(container: Any?): A_2 = A_2()
    }
}

/** The ripple node: its ripple controller [j0], its current ripple [k0] and its state layer [Y]. */
class a_2(
    @JvmField val i0: Any?,
    @JvmField val Z: Boolean,
    @JvmField val m0: Long,
    @JvmField val n0: Int,
    @JvmField val g0: State<Color>,
    @JvmField val h0: State<h_2>,
    @JvmField val o0: Any?,
    @JvmField val Y: B8.k,
) {
    @JvmField
    var j0: A_2? = null

    @JvmField
    val k0: MutableState<t_2?> = mutableStateOf(null)
}

/**
 * The ripple node of the newer ripple API: presses go to its own ripples ([K0] while it draws
 * them itself, [x0], else [y0]); other interactions go to its state layer [u0], made on first use.
 */
class w_2(
    @JvmField val x0: Boolean,
    @JvmField val q0: Boolean,
    @JvmField val t0: () -> Any?,
) {
    /** The ripples this node hands presses to when it does not draw them itself. */
    class Presses {
        val received = mutableListOf<Interaction>()

        fun a(event: Interaction) {
            received.add(event)
        }
    }

    @JvmField
    val y0 = Presses()

    @JvmField
    var u0: B8.k? = null

    val pressed = mutableListOf<PressInteraction>()

    fun K0(event: PressInteraction) {
        pressed.add(event)
    }
}
