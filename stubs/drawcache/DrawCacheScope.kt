package drawcache

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/*
 * Stands in for Compose's renamed cache draw scope as the handle-image cache reads it: a density
 * and the parameters of the cache being built.
 */

/** The parameters of one cache build. */
class CacheParams(val layoutDirection: LayoutDirection)

/** A density with the [cacheParams] of the draw cache being built. */
class DrawCacheScope(density: Density, val cacheParams: CacheParams) : Density by density
