/*
 * Gives the media gallery its helpers: which attachments and addresses the pages show, a retry
 * when the connection comes back, and gesture handling that keeps zoom within range and the image
 * over the page. It also supplies the loading and failure visuals, the grid and row thumbnails,
 * and the drag-interaction stream that the preview's handles share. Callers hold the state in
 * MutableState objects that these functions read and write, so the scale and offset passed in must
 * be the same objects the page draws with.
 */
package chat.preview

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.renbevan.apo.R
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.coil.CoilImageState
import com.skydoves.landscapist.components.ImagePluginComponent
import com.skydoves.landscapist.plugins.ImagePlugin
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The media preview's small parts that its pages ([PreviewPage]) and callbacks
 * ([PreviewCallbacks]) call: what a page loads, how it zooms and pans, how it retries, and the
 * thumbnails of the grid and the row.
 */

/** The largest zoom a page allows. */
private const val MAX_SCALE = 3f

/** The zoom a double tap switches to from the page's own size. */
private const val DOUBLE_TAP_SCALE = 2f

/** The interactions of the preview's drag handles: drags start, end and are cancelled here. */
val previewDragInteractions = MutableInteractionSource()

/** The attachments of [message] that the gallery pages through: its images and videos, in order. */
fun galleryAttachments(message: Message?): List<Attachment> =
    message?.attachments.orEmpty().filter { it.type == "image" || it.type == "video" }

/** The address a page shows for [attachment]: a video's thumbnail, else the image, else the file. */
fun getPreviewUrl(attachment: Attachment): String? =
    if (attachment.type == "video") attachment.thumbUrl ?: attachment.imageUrl
    else attachment.imageUrl ?: attachment.assetUrl ?: attachment.thumbUrl

/** The load state of a page's image, starting before anything is loaded. */
@Composable
fun rememberPreviewImageState(): MutableState<CoilImageState> = remember { mutableStateOf(CoilImageState.None) }

/**
 * Asks for the image at [imageUrl] again when the chat connects again ([connectionState] turns
 * [ConnectionState.Connected]) after the image failed to load ([imageState]); [onRetry] rebuilds
 * the request. A failure while connected is not retried, so a broken image is asked for once.
 */
@Composable
fun retryOnReconnect(imageUrl: String?, connectionState: ConnectionState, imageState: CoilImageState, onRetry: () -> Unit) {
    // Remembered across recompositions so the effect can compare against the previous state; it
    // starts from the state at first composition, so a page first shown while connected has
    // nothing to retry.
    val wasConnected = remember { mutableStateOf(connectionState is ConnectionState.Connected) }
    // Keyed on connectionState, so the block runs again only when the connection changes, not when
    // the image state changes.
    LaunchedEffect(connectionState) {
        val connected = connectionState is ConnectionState.Connected
        // Only a change into Connected counts: disconnected, then connected with a failed image,
        // calls onRetry once, and a second Connected in a row does not.
        if (connected && !wasConnected.value && imageUrl != null && imageState is CoilImageState.Failure) {
            onRetry()
        }
        // Recorded after the check, so the next change is compared with this one.
        wasConnected.value = connected
    }
}

/**
 * Pinch zoom and pan of a page: the scale stays between 1 and [MAX_SCALE], and the offset keeps
 * the scaled image ([imageSize]) over the page ([containerSize]); at 1x the image is centred.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun PointerInputScope.detectZoomAndPan(
    activity: MediaGalleryPreviewActivity,
    containerSize: Size,
    scale: MutableFloatState,
    imageSize: MutableState<Size>,
    offset: MutableState<Offset>,
) {
    // zoom is the factor since the last event, so multiplying accumulates it, and pan is added to
    // the stored offset before clamping.
    detectTransformGestures { _, pan, zoom, _ ->
        val newScale = (scale.floatValue * zoom).coerceIn(1f, MAX_SCALE)
        scale.floatValue = newScale
        // Clamps with the new scale, so zooming out also pulls the offset back inside the smaller
        // bounds.
        offset.value = clampOffset(offset.value + pan, newScale, imageSize.value, containerSize)
    }
}

/** The largest shift that keeps an image of [imageSize] scaled by [scale] over [containerSize]. */
private fun clampOffset(offset: Offset, scale: Float, imageSize: Size, containerSize: Size): Offset {
    // Half the overflow is the room to move on each side; a width of 1000 at scale 2 on a 1080
    // page allows 460 either way, and an image narrower than the page gives a negative room that
    // is floored to 0.
    val maxX = ((imageSize.width * scale - containerSize.width) / 2f).coerceAtLeast(0f)
    val maxY = ((imageSize.height * scale - containerSize.height) / 2f).coerceAtLeast(0f)
    // coerceIn needs its lower bound not above its upper one, and the floor at 0 keeps that true.
    return Offset(offset.x.coerceIn(-maxX, maxX), offset.y.coerceIn(-maxY, maxY))
}

/** A double tap zooms a page to [DOUBLE_TAP_SCALE], or back to its own size when zoomed. */
suspend fun PointerInputScope.detectDoubleTapZoom(scale: MutableFloatState, offset: MutableState<Offset>) {
    detectTapGestures(onDoubleTap = {
        if (scale.floatValue > 1f) {
            // Zooming back resets the offset as well, because the clamp leaves no room at 1x when
            // the image fits the page.
            scale.floatValue = 1f
            offset.value = Offset(0f, 0f)
        } else {
            // Zooming in leaves the offset as it is, and the next pan clamps it against the new
            // scale.
            scale.floatValue = DOUBLE_TAP_SCALE
        }
    })
}

/** The page image's plugins: a message over the page when the image fails to load. */
@Composable
fun ImagePluginComponent.addPreviewPlugins() {
    // Read here, inside composition, because stringResource works only in a composable; the plugin
    // then only draws the text.
    val failed = stringResource(R.string.preview_image_load_failed)
    add(object : ImagePlugin.FailureStatePlugin {
        @Composable
        override fun compose(modifier: Modifier, imageOptions: ImageOptions, reason: Throwable?): ImagePlugin {
            // The text is centred over the whole page in white.
            Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(failed, color = Color.White) }
            return this
        }
    })
}

/** A spinner in the middle of a page while its image loads. */
@Composable
fun BoxScope.PreviewImageLoading() {
    // The spinner is aligned within the enclosing box, so only a BoxScope caller can place it.
    CircularProgressIndicator(Modifier.align(Alignment.Center), color = Color.White)
}

/**
 * One cell of the grid of all media: [attachment]'s thumbnail; a tap shows its page in the pager
 * and closes the grid.
 */
@Composable
fun LazyGridItemScope.PreviewGridItem(
    attachment: Attachment,
    activity: MediaGalleryPreviewActivity,
    message: Message?,
    pagerState: PagerState,
) {
    // Tied to this cell's composition; the page scroll started by a tap runs in this scope.
    val scope = rememberCoroutineScope()
    AsyncImage(
        model = getPreviewUrl(attachment),
        contentDescription = attachment.name,
        contentScale = ContentScale.Crop,
        modifier = Modifier.aspectRatio(1f).padding(1.dp).clickable {
            // The cell's place among the gallery attachments becomes the page; an attachment that
            // is not found gives -1, which falls back to page 0.
            val page = galleryAttachments(message).indexOf(attachment).coerceAtLeast(0)
            // scrollToPage suspends, so it is launched rather than called from the click handler.
            scope.launch { pagerState.scrollToPage(page) }
            // The grid is hidden through the activity's gridShown state.
            activity.gridShown.value = false
        },
    )
}

/**
 * One thumbnail of the row under the pager: [item]'s image with [modifier] (the row's cell size),
 * framed while it is the [selected] page; a tap hands [item] to [onItemClick].
 */
@Composable
fun LazyItemScope.PreviewRowItem(item: Any?, modifier: Any?, onItemClick: (Any?) -> Unit, selected: MutableState<Any?>) {
    // Compares with equals, so an item that equals the selected one is framed too.
    val frame = if (selected.value == item) Modifier.border(2.dp, Color.White) else Modifier
    // An item that is not an Attachment loads nothing and has no description.
    AsyncImage(
        model = (item as? Attachment)?.let { getPreviewUrl(it) },
        contentDescription = (item as? Attachment)?.name,
        contentScale = ContentScale.Crop,
        modifier = ((modifier as? Modifier) ?: Modifier).padding(2.dp).then(frame).clickable { onItemClick(item) },
    )
}

/** Hands [interaction] to the preview's drag interactions. */
suspend fun emitInteraction(interaction: Interaction) {
    // All callers emit into the one file-level source, so every preview handle shares one stream
    // of drag interactions.
    previewDragInteractions.emit(interaction)
}

/**
 * Ends a drag that the composition leaves while it runs: the stored start ([dragInteraction]) is
 * cancelled, the dragging flag lowered, and [onDisposed] told.
 */
fun cancelDrag(
    onDisposed: () -> Unit,
    isDragging: MutableState<Any?>,
    dragInteraction: MutableState<Any?>,
    coroutineScope: CoroutineScope,
) {
    (dragInteraction.value as? DragInteraction.Start)?.let { start ->
        coroutineScope.launch { emitInteraction(DragInteraction.Cancel(start)) }
    }
    // Only a stored Start gets a Cancel, sent in the scope because emit suspends; clearing the
    // start means a second call sends no second Cancel.
    dragInteraction.value = null
    isDragging.value = false
    // onDisposed runs last, after both states are reset.
    onDisposed()
}

/** The dragged value at the end of a drag: the [current] value moved by [offset] along the track. */
fun valueAtOffset(current: Float, offset: Offset): Float = current + offset.x
