package io.getstream.chat.android.compose.ui.attachments.preview

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color as AndroidColor
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.widget.VideoView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import chat.preview.GalleryContentLambda
import chat.preview.ImmersiveModeCoroutine
import chat.preview.PreviewCallbacks
import chat.preview.PreviewMediaController
import chat.preview.PreviewPage
import chat.preview.PreviewThemeSetting
import chat.preview.ShowAttachmentAltContinuation
import chat.preview.ShowAttachmentContinuation
import chat.preview.galleryAttachments
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.renbevan.apo.R
import composecall.callComposable
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.viewmodel.mediapreview.MediaGalleryPreviewViewModel
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import java.io.File
import java.io.IOException
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Stands in for Stream Chat Compose's media gallery activity, which no registry serves: it shows
 * the image and video attachments of one message, paged, from the attachment that was tapped,
 * with a row of thumbnails, a grid of all of them, and sharing of the current one. The bundled
 * frames in `chat.preview` are its body: [onCreate] sets [GalleryContentLambda] as the content,
 * which draws [m] inside the chat theme, and the share frames re-enter [v] and [w]. Members keep
 * the shrunk names those frames call.
 */
class MediaGalleryPreviewActivity : ComponentActivity() {

    /** The running share, kept so that a second press on share cancels it. */
    var Z: Job? = null

    /** Whether the grid of all the message's media covers the pager. */
    val gridShown: MutableState<Boolean> = mutableStateOf(false)

    private val showHeader: Boolean get() = intent.getBooleanExtra(KEY_SHOW_HEADER, true)

    private val viewModel: MediaGalleryPreviewViewModel by lazy {
        val messageId = intent.getStringExtra(KEY_MESSAGE_ID).orEmpty()
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                MediaGalleryPreviewViewModel(ChatClient.instance(), messageId) as T
        })[MediaGalleryPreviewViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val position = intent.getIntExtra(KEY_ATTACHMENT_POSITION, 0)
        val content = GalleryContentLambda(showHeader, Fe.a_2(false), this, position)
        setContent { content.invoke(androidx.compose.runtime.currentComposer, 0) }
    }

    /** The gallery's view model. */
    fun x(): MediaGalleryPreviewViewModel = viewModel

    /** Draws the activity behind transparent system bars, with light bar icons while the header shows, once per header state. */
    @Suppress("UNUSED_PARAMETER")
    fun t(changed: Int, composer: Composer) {
        callComposable(composer, 0) {
            val header = showHeader
            @Suppress("UNCHECKED_CAST")
            LaunchedEffect(header, ImmersiveModeCoroutine(header, AndroidColor.TRANSPARENT, this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** The gallery of [message]'s media, opened on attachment [startIndex]. */
    fun m(message: Message, startIndex: Int, composer: Composer, changed: Int) {
        callComposable(composer, changed) { Gallery(message, startIndex) }
    }

    /** The gallery's footer in [modifier]: which of [attachments] [pagerState] shows, of how many. */
    fun i(pagerState: PagerState, attachments: List<*>, modifier: Modifier, composer: Composer, changed: Int) {
        callComposable(composer, changed) {
            Text(
                stringResource(R.string.media_gallery_page, pagerState.currentPage + 1, attachments.size),
                modifier.background(Color.Black).padding(8.dp),
                color = Color.White,
            )
        }
    }

    /** Offers [uri] of MIME type [type] to the apps that take a shared file. */
    fun y(uri: Uri, type: String?) {
        val send = Intent(Intent.ACTION_SEND)
            .setType(type ?: "*/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(send, getString(R.string.media_gallery_share)))
    }

    @Composable
    private fun Gallery(message: Message, startIndex: Int) {
        val attachments = remember(message) { ArrayList(galleryAttachments(message)) }
        if (attachments.isEmpty()) return
        val pagerState = rememberPagerState(startIndex.coerceIn(0, attachments.lastIndex)) { attachments.size }
        val scope = rememberCoroutineScope()
        val selected = remember { mutableStateOf<Any?>(null) }
        LaunchedEffect(pagerState.currentPage) { selected.value = attachments[pagerState.currentPage] }
        Column(Modifier.fillMaxSize().background(Color.Black)) {
            if (showHeader) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { finish() }) {
                        Icon(Icons.Default.Close, stringResource(R.string.media_gallery_close), tint = Color.White)
                    }
                    Text(
                        stringResource(R.string.media_gallery_page, pagerState.currentPage + 1, attachments.size),
                        Modifier.weight(1f),
                        color = Color.White,
                    )
                    IconButton(onClick = { gridShown.value = !gridShown.value }) {
                        Icon(Icons.Default.List, stringResource(R.string.media_gallery_all), tint = Color.White)
                    }
                    IconButton(onClick = { share(attachments[pagerState.currentPage]) }) {
                        Icon(Icons.Default.Share, stringResource(R.string.media_gallery_share), tint = Color.White)
                    }
                }
            }
            Box(Modifier.weight(1f).fillMaxWidth()) {
                HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
                    val attachment = attachments[page]
                    if (attachment.type == "video") {
                        VideoPage(attachment)
                    } else {
                        BoxWithConstraints(Modifier.fillMaxSize()) {
                            PreviewPage(attachment, this@MediaGalleryPreviewActivity, page, pagerState)
                        }
                    }
                }
                if (gridShown.value) {
                    val grid = PreviewCallbacks(attachments, this@MediaGalleryPreviewActivity, message, pagerState, 0)
                    LazyVerticalGrid(GridCells.Fixed(3), Modifier.fillMaxSize().background(Color.Black)) {
                        grid.invoke(this)
                    }
                }
            }
            val onItemClick: (Any?) -> Unit = { item ->
                scope.launch { pagerState.scrollToPage(attachments.indexOf(item).coerceAtLeast(0)) }
            }
            val row = PreviewCallbacks(attachments, Modifier.size(56.dp), onItemClick, selected, 4)
            LazyRow(Modifier.fillMaxWidth().height(64.dp)) { row.invoke(this) }
        }
    }

    @Composable
    private fun VideoPage(attachment: Attachment) {
        AndroidView(
            factory = { context ->
                VideoView(context).apply {
                    setMediaController(PreviewMediaController(context).also { it.setAnchorView(this) })
                    attachment.assetUrl?.let { setVideoURI(Uri.parse(it)) }
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
    }

    /** Shares [attachment], or cancels the share that is running. */
    private fun share(attachment: Attachment) {
        val model = x()
        if (model.i.value) {
            Z?.cancel(null)
            model.j(false)
            return
        }
        Z = lifecycleScope.launch {
            model.j(true)
            try {
                if (attachment.type == "image") shareImage(attachment) else shareFile(attachment)
            } finally {
                model.j(false)
            }
        }
    }

    private suspend fun shareImage(attachment: Attachment): Any? =
        suspendCoroutineUninterceptedOrReturn { v(this, attachment, it) }

    private suspend fun shareFile(attachment: Attachment): Any? =
        suspendCoroutineUninterceptedOrReturn { w(this, attachment, it) }

    /** Loads [attachment]'s image through the app's image loader and writes it to the gallery's cache. */
    private suspend fun cacheImage(attachment: Attachment): File? {
        val request = ImageRequest.Builder(this).data(attachment.imageUrl ?: attachment.assetUrl).build()
        val drawable = (imageLoader.execute(request) as? SuccessResult)?.drawable ?: return null
        val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: drawable.toBitmap()
        return withContext(Dispatchers.IO) {
            cacheFile("IMG_${attachment.imageUrl.hashCode()}.png").also { file ->
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
    }

    /** Downloads [attachment]'s file to the gallery's cache; null when the download fails. */
    private suspend fun cacheDownload(attachment: Attachment): File? {
        val url = attachment.assetUrl ?: return null
        return withContext(Dispatchers.IO) {
            val file = cacheFile("TMP${url.hashCode()}${attachment.name.orEmpty()}")
            try {
                URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                file
            } catch (e: IOException) {
                file.delete()
                null
            }
        }
    }

    private fun cacheFile(name: String): File = File(File(cacheDir, CACHE_FOLDER).apply { mkdirs() }, name)

    private fun contentUri(file: File): Uri = FileProvider.getUriForFile(this, "$packageName$AUTHORITY_SUFFIX", file)

    companion object {
        /** The gallery's companion, through which the intent that opens it is built. */
        @JvmField
        val h0: Be.e_2 = Be.e_2()

        /** The setting the gallery hands its chat theme. */
        @JvmField
        val i0_3: PreviewThemeSetting = PreviewThemeSetting()

        const val KEY_MESSAGE_ID = "messageId"
        const val KEY_ATTACHMENT_POSITION = "attachmentPosition"
        const val KEY_SHOW_HEADER = "showHeader"
        private const val CACHE_FOLDER = "media_gallery"
        private const val AUTHORITY_SUFFIX = ".mediagallery.fileprovider"

        /**
         * Shares the image of [attachment]: loads it into the cache (suspending in the frame
         * [ShowAttachmentContinuation], which re-enters here with the file), then offers it.
         */
        @JvmStatic
        fun v(activity: MediaGalleryPreviewActivity, attachment: Attachment?, continuation: Continuation<Any?>): Any? {
            val frame = if (continuation is ShowAttachmentContinuation && continuation.labelState and Int.MIN_VALUE != 0) {
                continuation.also { it.labelState -= Int.MIN_VALUE }
            } else {
                ShowAttachmentContinuation(activity, continuation)
            }
            if (frame.labelState == 0) {
                frame.activity = activity
                frame.attachment = attachment
                frame.labelState = 1
                val target = attachment ?: return Unit
                val loaded = (suspend { activity.cacheImage(target) }).startCoroutineUninterceptedOrReturn(frame)
                if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                frame.result = loaded
            }
            e6.g0_2.f(frame.result)
            val file = frame.result as File? ?: return Unit
            frame.activity.y(frame.activity.contentUri(file), "image/png")
            return Unit
        }

        /**
         * Shares the file of [attachment]: downloads it into the cache (suspending in the frame
         * [ShowAttachmentAltContinuation], which re-enters here with the file), then offers it.
         */
        @JvmStatic
        fun w(activity: MediaGalleryPreviewActivity, attachment: Attachment?, continuation: Continuation<Any?>): Any? {
            val frame = if (continuation is ShowAttachmentAltContinuation && continuation.labelState and Int.MIN_VALUE != 0) {
                continuation.also { it.labelState -= Int.MIN_VALUE }
            } else {
                ShowAttachmentAltContinuation(activity, continuation)
            }
            if (frame.labelState == 0) {
                frame.activity = activity
                frame.attachment = attachment
                frame.labelState = 1
                val target = attachment ?: return Unit
                val loaded = (suspend { activity.cacheDownload(target) }).startCoroutineUninterceptedOrReturn(frame)
                if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                frame.result = loaded
            }
            e6.g0_2.f(frame.result)
            val file = frame.result as File? ?: return Unit
            frame.activity.y(frame.activity.contentUri(file), frame.attachment.mimeType)
            return Unit
        }
    }
}
