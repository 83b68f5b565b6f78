/*
 * Renders an attachment thumbnail and switches the current call's activity into
 * picture-in-picture. enterPictureInPictureMode checks device support, chooses an aspect ratio
 * from the orientation and screen sharing, then uses findActivity to reach the Activity behind the
 * given Context. shadowModifier adds a shadow layer only when there is elevation or clipping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.call.ui2

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.util.Rational
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.call.member.CallState
import app.call.ui.resizeImageUrl
import app.chat.ui3.MimeIcons
import app.ui.theme.ChatStyleLocal
import chat.preview.getPreviewUrl
import com.skydoves.landscapist.coil.CoilImage as AsyncImageContent
import com.skydoves.landscapist.ImageOptions
import io.getstream.chat.android.models.Attachment

@Composable
fun AttachmentThumbnail(
    attachment: Attachment,
    modifier: Modifier,
) {
    val isImage = attachment.type == "image"
    // Images load the preview URL resized by the local resizing setting, falling back to the
    // upload when there is no preview URL. Any other type shows an icon chosen from its MIME type.
    val model =
        if (isImage) {
            val previewUrl = getPreviewUrl(attachment)
            previewUrl?.let { resizeImageUrl(it, ChatStyleLocal.LocalImageResizing.current) } ?: attachment.upload
        } else {
            MimeIcons.iconForMimeType(attachment.mimeType)
        }
    val dimens = ChatStyleLocal.LocalDimens.current
    AsyncImageContent(
        imageModel = { model },
        modifier =
            modifier
                .padding(
                    start = dimens.thumbnailStartPadding,
                    top = dimens.thumbnailVerticalPadding,
                    bottom = dimens.thumbnailVerticalPadding,
                ).size(dimens.thumbnailSize),
        imageOptions = ImageOptions(contentScale = if (isImage) ContentScale.Crop else ContentScale.Fit),
    )
}

fun enterPictureInPictureMode(
    context: Context,
    call: CallState,
) {
    val pm = context.packageManager
    if (!pm.hasSystemFeature(
            "android.software.picture_in_picture",
        )
    ) {
        // Devices without the picture-in-picture feature get no change.
        return
    }
    if (Build.VERSION.SDK_INT >= 26) {
        val isPortrait =
            context.resources.configuration.orientation ==
                Configuration.ORIENTATION_PORTRAIT
        // True only when a sharing session exists and its participant is not local. A null session
        // makes this false.
        val isScreenSharing =
            call.state.screenSharingSession.value
                ?.participant
                ?.isLocal == false
        // Portrait with no remote screen share gives 9:16. Landscape, or a remote share in any
        // orientation, gives 16:9.
        val aspectRatio =
            if (isPortrait && !isScreenSharing) {
                Rational(
                    9,
                    16,
                )
            } else {
                Rational(
                    16,
                    9,
                )
            }
        val params = PictureInPictureParams.Builder()
        // The builder setters return the same builder, so the later calls on paramsWithRatio still
        // reach params.build().
        val paramsWithRatio = params.setAspectRatio(aspectRatio)
        if (Build.VERSION.SDK_INT >= 31) {
            paramsWithRatio.setAutoEnterEnabled(true)
        }
        if (Build.VERSION.SDK_INT >= 33) {
            paramsWithRatio.setExpandedAspectRatio(null)
            paramsWithRatio.setSeamlessResizeEnabled(true)
        }
        // If no Activity is found in the context chain, nothing happens.
        context.findActivity()?.enterPictureInPictureMode(params.build())
    } else {
        context.findActivity()?.enterPictureInPictureMode()
    }
}

/**
 * Unwraps baseContext repeatedly until an Activity appears, and returns null once a context is not
 * a ContextWrapper.
 */
fun Context.findActivity(): Activity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

/**
 * Draws a shadow of the given [elevation] in [shape], clipping to it when [clip] is set.
 */
fun Modifier.shadowModifier(
    elevation: Float,
    shape: Shape,
    clip: Boolean = elevation > 0,
): Modifier {
    val ambientColor = DefaultShadowColor
    // With the default clip, zero or negative elevation returns this modifier unchanged. One
    // shadow color serves as both the ambient and the spot color.
    return if (elevation > 0 || clip) {
        this.then(
            ShadowGraphicsLayerElement(
                elevation.dp,
                shape,
                clip,
                ambientColor,
                ambientColor,
            ),
        )
    } else {
        this
    }
}
