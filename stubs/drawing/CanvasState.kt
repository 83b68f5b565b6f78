package drawing

/** Stands in for Compose's draw-context restore after a clipped draw, under its shrunk holder. */
object CanvasState {
    /** Restores the canvas saved before the clip and puts back the draw size [size] of [context]. */
    fun restore(context: DrawContext, size: Long) {
        context.canvas().restore()
        context.setSize(size)
    }
}
