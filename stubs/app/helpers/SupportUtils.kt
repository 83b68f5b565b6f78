package app.helpers

import app.drawing.DrawState

/** Stand-in helpers under a renamed name for ActionLambda kinds 23 and 28. */
object SupportUtils {
    /** Restores the canvas saved before a clipped draw and puts back its [previousSize]. */
    @JvmStatic
    fun restoreDrawState(drawState: DrawState, previousSize: Long) {
        drawState.canvas().restore()
        drawState.setSize(previousSize)
    }

    /** [value] as the exception it carries. */
    @JvmStatic
    fun asException(value: Any?): Throwable = value as Throwable
}
