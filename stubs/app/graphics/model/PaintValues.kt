/*
 * Stands in for the bundled Compose graphics' stroke cap and join values under their renamed
 * package: caps are 0 butt, 1 round, 2 square; joins 0 miter, 1 round, 2 bevel.
 */
package app.graphics.model

/** A path effect of a stroke (dashes, corners ...): the served Compose one. */
typealias PathEffect = androidx.compose.ui.graphics.PathEffect

object PaintValues {
    /** Whether two stroke caps are the same. */
    fun capEquals(a: Int, b: Int): Boolean = a == b

    /** Whether two stroke joins are the same. */
    fun joinEquals(a: Int, b: Int): Boolean = a == b

    /** Whether two blend modes are the same (3 is source-over). */
    fun blendModeEquals(a: Int, b: Int): Boolean = a == b

    /** Whether two filter qualities are the same (0 none, 1 low, 2 medium, 3 high). */
    fun filterQualityEquals(a: Int, b: Int): Boolean = a == b
}
