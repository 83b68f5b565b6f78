/*
 * Renders an image load state inside a BoxWithConstraints scope, taking the scope, the
 * ImageLoadState, the composer and the changed mask. It converts the load state through
 * ImageResults.from, reports the result to onStateChanged, and then composes one branch. Idle
 * draws nothing, loading shows ImageStateContent.Loading with a ChatComposeLambda kind-0 body,
 * failure shows failure content plus the optional overlay, and success shows success content and a
 * painted drawable. Each branch has its own replaceable group, so switching state replaces the
 * previous branch's slots instead of reusing them.
 */
package app.chat.compose2

import android.graphics.Bitmap
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdas
import composables.DrawableBitmaps
import composables.ImageModifiers
import composables.ImageStateContent
import graphics.BitmapImage
import com.skydoves.landscapist.components.ImageComponent
import com.skydoves.landscapist.components.imagePlugins
import com.skydoves.landscapist.ImageLoadState
import com.skydoves.landscapist.ImageOptions
import app.chat.compose2.ImageResult.None as Idle
import app.chat.compose2.ImageResult.Loading
import imagestate.ImageResults
import coil.request.ImageRequest as ImageRequestModel
import widgets.ImageWidgets
import widgets.SharedWidgets

/**
 * With a null imageComponent, the success painter gets no plugins. imageProvider must return a
 * coil ImageRequest for the success path, and contentSlot is used only by the loading body.
 */
class ImageRequestContent(
    val imageComponent: ImageComponent?,
    val imageRequest: ImageOptions,
    val overlay: ComposableLambda?,
    val imageProvider: () -> Any?,
    val onStateChanged: (Any?) -> Any?,
    val contentSlot: (Any?, Any?) -> Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, state: Any?, composer: Any?, flags: Any?): Any? {
        val boxScope = scope as BoxWithConstraintsScope
        val loadState = state as ImageLoadState
        val currentComposer = composer as Composer
        val changed = (flags as Number).toInt()
        val scopeFlags = if (changed and 6 == 0) {
            (if (currentComposer.changed(boxScope)) 4 else 2) or changed
        } else {
            changed
        }
        val changedFlags = if (changed and 0x30 == 0) {
            scopeFlags or if (currentComposer.changed(loadState)) 32 else 16
        } else {
            scopeFlags
        }
        // Skips when the masked flags equal 146, which requires both the scope and the load state
        // to be marked unchanged. For example, an incoming 0x80 with both unchanged becomes 0x92,
        // which is 146.
        if (changedFlags and 0x93 == 146 && currentComposer.skipping) {
            currentComposer.skipToGroupEnd()
        } else {
            val imageState = ImageResults.from(loadState)
            // onStateChanged runs on every pass that is not skipped, even when the result equals
            // the previous one.
            onStateChanged(imageState)
            if (imageState is Idle) {
                currentComposer.startReplaceableGroup(279522055)
                currentComposer.endReplaceableGroup()
            } else if (imageState is Loading) {
                currentComposer.startReplaceableGroup(75304853)
                val modifier = ImageModifiers.fillScope(boxScope)
                val options = imageRequest
                // rememberComposableLambda keeps one lambda instance under this key across
                // recompositions, so the loading body is not rebuilt as a new object on every
                // pass.
                val loadingContent = ComposableLambdas.rememberComposableLambda(
                    1518529224,
                    ChatComposeLambda(imageProvider, contentSlot, options, 0),
                    currentComposer
                )
                ImageStateContent.Loading(imageComponent, modifier, options, loadingContent, currentComposer, 3072)
                currentComposer.endReplaceableGroup()
            } else if (imageState is Failure) {
                currentComposer.startReplaceableGroup(75819887)
                val modifier = ImageModifiers.fillScope(boxScope)
                ImageStateContent.Failure(imageComponent, modifier, imageRequest, imageState.reason, currentComposer, 0)
                // The overlay receives only the scope's bits (0xe) of the mask and is not called
                // at all when no overlay was supplied.
                overlay?.invoke(boxScope, imageState, currentComposer, changedFlags and 0xe)
                currentComposer.endReplaceableGroup()
            } else {
                // A result that matches none of the handled types first opens and closes an empty
                // group, then throws NoWhenBranchMatchedException.
                if (imageState !is Success) {
                    currentComposer.startReplaceableGroup(279518755)
                    currentComposer.endReplaceableGroup()
                    throw NoWhenBranchMatchedException()
                }
                currentComposer.startReplaceableGroup(76113395)
                val modifier = ImageModifiers.fillScope(boxScope)
                // The success model is the data of the ImageRequest returned by imageProvider; any
                // other return type fails this cast.
                val model = (imageProvider.invoke() as ImageRequestModel).data
                val drawable = imageState.drawable
                // The drawable is rendered to a bitmap at its intrinsic size and copied as a
                // mutable ARGB_8888 bitmap. A null drawable, or a copy that returns null, leaves
                // errorBitmap null.
                val errorBitmap = drawable
                    ?.let { DrawableBitmaps.toBitmap(it, it.intrinsicWidth, it.intrinsicHeight) }
                    ?.copy(Bitmap.Config.ARGB_8888, true)
                    ?.let { BitmapImage(it) }
                ImageStateContent.Success(imageComponent, modifier, model, imageRequest, errorBitmap, currentComposer, 0)
                // Each branch closes every group it opened, so the success group ends here in both
                // cases.
                if (drawable == null) {
                    currentComposer.endReplaceableGroup()
                } else {
                    val component = imageComponent
                    // The painter is remembered before the inner group opens. It uses the
                    // component's plugins, or an empty list when there is no component.
                    val painter = SharedWidgets.rememberPluginPainter(
                        drawable,
                        if (component != null) component.imagePlugins else emptyList(),
                        currentComposer
                    )
                    currentComposer.startReplaceableGroup(76723382)
                    val imageModifier = ImageModifiers.fillScope(boxScope)
                    val options = imageRequest
                    ImageWidgets.PaintedImage(
                        options,
                        androidx.compose.ui.platform.a_2.a(imageModifier, options.tag),
                        painter,
                        currentComposer,
                        0
                    )
                    currentComposer.endReplaceableGroup()
                    currentComposer.endReplaceableGroup()
                }
            }
        }
        return Unit
    }
}
