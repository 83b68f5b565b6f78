package e6

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ImageBitmap
import app.call.ui.ReactionUtils
import drawcache.CacheParams
import drawcache.DrawCacheScope

/**
 * Stands in for Compose foundation's selection handle image maker under its obfuscated holder
 * (the library keeps it internal): hands on to the tree's own copy, [ReactionUtils.drawToBitmap].
 */
object p0 {
    /** The handle's shape for [radius], drawn into the cached bitmap for [scope]'s layout direction. */
    fun e(scope: CacheDrawScope, radius: Float): ImageBitmap =
        ReactionUtils.drawToBitmap(DrawCacheScope(scope, CacheParams(scope.layoutDirection)), radius)
}
