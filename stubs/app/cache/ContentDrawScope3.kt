package app.cache

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Stands in for the bundled Compose cache-draw scope: its size and direction, and the draw it keeps. */
interface ContentDrawScope3 : Density {
    val cacheParams: CacheParams

    /** Keeps [block] as the draw run until the cache is invalidated; returns the draw result. */
    fun onDraw(block: (Any?) -> Any?): Any?

    /** The size and layout direction the cache is built for. */
    interface CacheParams {
        fun size(): Size
        val layoutDirection: LayoutDirection
    }
}
