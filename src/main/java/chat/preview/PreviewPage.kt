/*
 * Shows one zoomable image page of a media gallery pager. The Coil request is remembered per retry
 * version, and a reconnect hook bumps that version to rebuild and reload it. Scale and offset are
 * state shared with the zoom, pan and double tap handlers and feed the graphicsLayer transform,
 * while the load state decides the aspect ratio. A page that is not current is reset to unzoomed.
 */
package chat.preview

import android.util.Log
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.toSize
import coil.request.ImageRequest
import com.skydoves.landscapist.coil.CoilImage
import com.skydoves.landscapist.coil.CoilImageState
import com.skydoves.landscapist.components.rememberImageComponent
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.ConnectionState
import dd.ChatStyleLocal

// === Composable: страница предпросмотра изображения с масштабом и смещением ===
@Composable
fun BoxWithConstraintsScope.PreviewPage(
    attachment: Attachment,
    activity: MediaGalleryPreviewActivity,
    pageIndex: Int,
    pagerState: PagerState
) {
    val retryVersion = remember { mutableIntStateOf(0) }     // версия для ключа → повторная композиция при «Повторить»
    val imageUrl = getPreviewUrl(attachment)

    val context = LocalContext.current
    // Keyed on retryVersion, so the request is built once per version; the retry_hash parameter
    // makes each rebuilt request differ from the previous one.
    val request = remember(retryVersion.intValue) {
        ImageRequest.Builder(context)
            .data(imageUrl)
            .crossfade(100)
            .setParameter("retry_hash", retryVersion.intValue)
            .build()
    }
    val imageState = rememberPreviewImageState()
    val density = LocalDensity.current
    // Размер ячейки (в px)
    val containerSize = with(density) { Size(maxWidth.toPx(), maxHeight.toPx()) }

    // Stays 0 by 0 until onSizeChanged reports the laid out image size.
    val imageSize = remember { mutableStateOf(Size(0f, 0f)) }
    val scale = remember { mutableFloatStateOf(1f) }
    val offset = remember { mutableStateOf(Offset(0f, 0f)) }
    // Zoom changes are animated toward scale, while offset is applied directly.
    val animatedScale = animateFloatAsState(targetValue = scale.floatValue)

    val connectionState: ConnectionState = activity.x().g()
    // Incrementing retryVersion invalidates the remembered request, so the image is requested
    // again.
    retryOnReconnect(imageUrl, connectionState, imageState.value) { retryVersion.intValue++ }

    // после загрузки подгоняем пропорции под исходный размер изображения
    val extraBgModifier = if (imageState.value is CoilImageState.Success) {
        val drawable = (imageState.value as CoilImageState.Success).drawable
        val intrinsicSize = Size(
            drawable?.intrinsicWidth?.toFloat() ?: 0f,
            drawable?.intrinsicHeight?.toFloat() ?: 0f
        )
        // A missing drawable gives 0/0, which is NaN and fails ratio > 0f, so no aspect ratio is
        // applied; a 1920 by 1080 image gives about 1.78.
        val ratio = intrinsicSize.width / intrinsicSize.height
        Modifier
            .then(if (ratio > 0f) Modifier.aspectRatio(ratio, matchHeightConstraintsFirst = true) else Modifier)
            .background(ChatStyleLocal.local.current.backgroundColor)
    } else {
        Modifier
    }

    // --- контейнер под изображение ---
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The transform comes after the aspect ratio and background, so onSizeChanged reports the
        // untransformed layout size. Both pointerInput blocks are keyed on Unit, so their gesture
        // handlers keep running across recompositions instead of restarting.
        CoilImage(
            imageRequest = { request },
            modifier = extraBgModifier
                .graphicsLayer(
                    scaleX = animatedScale.value,
                    scaleY = animatedScale.value,
                    translationX = offset.value.x,
                    translationY = offset.value.y
                )
                .onSizeChanged { imageSize.value = it.toSize() }
                .pointerInput(Unit) { detectZoomAndPan(activity, containerSize, scale, imageSize, offset) }
                .pointerInput(Unit) { detectDoubleTapZoom(scale, offset) },
            component = rememberImageComponent { addPreviewPlugins() },
            onImageStateChanged = { imageState.value = it },
            loading = { PreviewImageLoading() }
        )

        Log.d("isCurrentPage", (pageIndex != pagerState.currentPage).toString())
        // если это не текущая страница → сбрасываем масштаб и смещение
        if (pagerState.currentPage != pageIndex) {
            scale.floatValue = 1f
            offset.value = Offset(0f, 0f)
        }
    }
}
