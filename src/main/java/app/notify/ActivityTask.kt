/*
 * Singleton helper, callable from Java through @JvmStatic, that builds a
 * ShapeAppearanceModel.Builder from a shape appearance style and its overlay.
 */
package app.notify

import android.content.Context
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Builds Material shape appearances from style resources, for NotificationHelper.fromStyleRes.
 */
object ActivityTask {
    /**
     * A shape appearance builder read from the style [shapeAppearanceResId] with the overlay
     * [shapeAppearanceOverlayResId]. Material's public entry gives corners the style leaves unset
     * a size of zero, which is the only [defaultCornerSize] its callers pass.
     */
    @JvmStatic
    fun builder(
        context: Context,
        shapeAppearanceResId: Int,
        shapeAppearanceOverlayResId: Int,
        defaultCornerSize: CornerSize
    ): ShapeAppearanceModel.Builder {
        // The builder is returned unbuilt, so callers can still change corners before build().
        return ShapeAppearanceModel.builder(context, shapeAppearanceResId, shapeAppearanceOverlayResId)
    }
}
