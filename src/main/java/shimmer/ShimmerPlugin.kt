/*
 * Image plugin that draws a ShimmerBox with the given modifier and shimmer, ignores the image
 * options and content, and returns itself. Only the bits of changed under mask 0xe are passed on.
 * Equality and hashing depend only on shimmer.
 */
package shimmer

import app.compose3.ComposableLambda
import options.ImageOptions
import placeholder.ShimmerBox
import plugins.ComposablePlugin
import plugins.ImagePlugin
import runtime.Composer
import ui.Modifier

class ShimmerPlugin(
  @JvmField val shimmer: Shimmer
) : ComposablePlugin
{

  override fun compose(
    modifier: Modifier,
    imageOptions: ImageOptions,
    content: ComposableLambda?,
    composer: Composer,
    changed: Int,
  ): ImagePlugin {

    composer.startReplaceableGroup(-1355283365)
    ShimmerBox(modifier, shimmer, composer, changed and 0xe)
    composer.end(false)
    return this
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShimmerPlugin) return false
    if (shimmer != other.shimmer) return false
    return true
  }

  override fun hashCode(): Int = shimmer.hashCode()

  override fun toString(): String = "ShimmerPlugin(shimmer=$shimmer)"
}
