/*
 * Draws the content and then a shimmer highlight on top, each faded by its own animated alpha.
 * Each pass is skipped below 0.01, drawn into an off-screen layer when its alpha is from 0.01 to
 * 0.99, and drawn directly above 0.99, so the layer is used only during fades. Both layers share
 * one brush Paint, whose alpha is overwritten before each saveLayer. The outline, size and layout
 * direction are kept in holders across calls, so each frame hands the previous frame's values to
 * drawShimmer.
 */
package shimmer

import androidx.compose.runtime.State as TransitionAnimationState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.Ref as ObjectHolder
import placeholder.drawShimmer
import androidx.compose.runtime.MutableState
import shapes.RectFactory
import androidx.compose.ui.unit.LayoutDirection
import com.google.accompanist.placeholder.PlaceholderHighlight as ShimmerStyle

class ShimmerDrawer(
  @JvmField val brush: Paint,
  @JvmField val outlineState: ObjectHolder<Outline?>,
  @JvmField val shape: Shape,
  @JvmField val color: Long,
  @JvmField val shimmer: ShimmerStyle,
  @JvmField val layoutDirectionState: ObjectHolder<LayoutDirection?>,
  @JvmField val sizeState: ObjectHolder<Size?>,
  @JvmField val shimmerAlpha: TransitionAnimationState<Float>,
  @JvmField val highlightAlpha: TransitionAnimationState<Float>,
  @JvmField val progress: MutableState<Float>,
) : (ContentDrawScope) -> Unit {

  override fun invoke(scope: ContentDrawScope) {

    // While fading, content is drawn into a layer using the brush alpha
    if (shimmerAlpha.valueState.value in 0.01f..0.99f) {

      // The layer is blended with this paint alpha on restore, so an alpha of 0.4 draws the whole
      // content at 40 percent.
      brush.alpha = shimmerAlpha.valueState.value
      val drawScope = scope.canvasDrawScope
      val canvas = drawScope.drawContext.canvas

      canvas.saveLayer(RectFactory.rect(0L, drawScope.size), brush)

      scope.drawContent()

      canvas.restore()
    }
    else if (shimmerAlpha.valueState.value >= 0.99f) {

      scope.drawContent()
    }

    if (highlightAlpha.valueState.value in 0.01f..0.99f) {

      brush.alpha = highlightAlpha.valueState.value
      val drawScope = scope.canvasDrawScope
      val canvas = drawScope.drawContext.canvas

      canvas.saveLayer(RectFactory.rect(0L, drawScope.size), brush)

      outlineState.value = scope.drawShimmer(
        shape,
        color,
        shimmer,
        progress.value,
        outlineState.value,
        layoutDirectionState.value,
        sizeState.value,
      )

      canvas.restore()
    }
    else if (highlightAlpha.valueState.value >= 0.99f) {

      outlineState.value = scope.drawShimmer(
        shape,
        color,
        shimmer,
        progress.value,
        outlineState.value,
        layoutDirectionState.value,
        sizeState.value,
      )
    }

    // Remember size and direction so the next pass can reuse the outline
    sizeState.value = scope.canvasDrawScope.size
    // Recorded after drawing, so in each frame drawShimmer gets the size and direction from the
    // frame before.
    layoutDirectionState.value = scope.layoutDirection
  }
}
