package screens

import graphics.Canvas2

/** Stands in for a bundled library's draw body: draws into a canvas's scope; [extra] may be null. */
fun interface ScreenDraw {
    /** Draws into [scope]. */
    fun invoke(scope: Canvas2, extra: Any?)
}
