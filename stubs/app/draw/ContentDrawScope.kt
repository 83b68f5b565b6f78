package app.draw

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.drawing.DrawState

/** Stands in for the bundled Compose content-draw scope as ActionLambda kind 23 draws through it. */
interface ContentDrawScope {
    val layoutDirection: LayoutDirection
    val drawContext: DrawContext

    /** [dp] in pixels at this scope's density. */
    fun toPx(dp: Dp): Float

    /** Draws the content this scope wraps. */
    fun drawContent()

    /** The canvas state being drawn into and its size. */
    interface DrawContext {
        fun size(): Long
        val drawState: DrawState
    }
}
