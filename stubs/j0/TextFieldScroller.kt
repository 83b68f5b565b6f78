/*
 * Every member reads the wrapped scroller live, caching nothing; scrollBy clamps, so offset 90,
 * maximum 100 and delta 25 consume 10, and delta -120 consumes -90.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package j0

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.State

/**
 * Stands in for Compose foundation's text field scroller position under its obfuscated name. The
 * class is internal to foundation, so this holds one ([position], a TextFieldScrollerPosition)
 * and reads it as the compiled callers do: [e] its orientation state, [b] its maximum.
 */
class t0_2(@JvmField val position: Any) {
    private val scroller: TextFieldScrollerPosition get() = position as TextFieldScrollerPosition

    /** The scroller's orientation as a state that reads it live. */
    val e: State<Orientation> = object : State<Orientation> {
        override val value: Orientation get() = scroller.orientation
    }

    /** The scroller's maximum offset, read through [ScrollerMaximum.i]. */
    val b: ScrollerMaximum = ScrollerMaximum(this)

    /** The scroller's offset now. */
    val offset: Float get() = scroller.offset

    /** The maximum offset the text can scroll to. */
    val maximum: Float get() = scroller.maximum

    /**
     * Moves the offset by [delta] within zero and [maximum], and gives back the part of [delta]
     * that was consumed.
     */
    fun scrollBy(delta: Float): Float {
        val newOffset = scroller.offset + delta
        val consumed = when {
            newOffset > scroller.maximum -> scroller.maximum - scroller.offset
            newOffset < 0f -> -scroller.offset
            else -> delta
        }
        scroller.offset += consumed
        return consumed
    }
}

/** Reads the maximum offset of [holder] ([i]), as the float state it is kept in would. */
class ScrollerMaximum(private val holder: t0_2) {
    /** The maximum offset the text can scroll to. */
    fun i(): Float = holder.maximum
}

/**
 * The text field's scrollable state: it scrolls as [state] does, and says it can scroll forward
 * until [position] reaches its maximum and backward until it is back at zero.
 */
class r0(
    private val state: ScrollableState,
    private val position: t0_2,
) : ScrollableState by state {
    override val canScrollForward: Boolean get() = position.offset < position.maximum
    override val canScrollBackward: Boolean get() = position.offset > 0f
}
