package app.paint

import app.graphics.model.PaintValues

/**
 * Stands in for the bundled Compose graphics' stroke join and cap comparisons under their shrunk
 * holder: joins 0 miter, 1 round, 2 bevel; caps 0 butt, 1 round, 2 square.
 */
object Color2 {
    /** Whether the stroke joins [a] and [b] are the same. */
    fun sameJoin(a: Int, b: Int): Boolean = PaintValues.joinEquals(a, b)

    /** Whether the stroke caps [a] and [b] are the same. */
    fun sameCap(a: Int, b: Int): Boolean = PaintValues.capEquals(a, b)
}
