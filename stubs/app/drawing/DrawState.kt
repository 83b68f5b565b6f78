package app.drawing

/*
 * Stand in for the bundled Compose draw context under renamed names (ActionLambda kinds 23 and 27).
 */

/** A draw context: its size, canvas and transform. */
interface DrawState {
    fun size(): Long
    fun setSize(size: Long)
    fun canvas(): Canvas
    val transform: Any?

    /** The canvas calls kind 23 makes. */
    interface Canvas {
        fun save()
        fun restore()
        fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int)
    }
}

/** Where a request is sent. */
interface Endpoint
