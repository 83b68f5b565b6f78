/*
 * Draws an attachment preview and a media grid cell as Compose boxes. Each box clips the caller's
 * modifier to the style's shape, fills it with the style's background colour and makes it
 * clickable. The caller's content is drawn first, and corner controls are laid over it at the top
 * end. Every callback gets the attachment itself. attachmentGrid also adds a centred play icon for
 * videos, and it reads a download state to choose its corner control.
 */
package chat.ui.attachment

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.icon.IconStyle
import composecall.callComposable
import io.getstream.chat.android.models.Attachment
import media.DownloadProgress
import media.DownloadState
import style.TimerStyle
import styles.AttachmentStyle

/**
 * An attachment's preview and its media grid cell, in their compiled form (explicit Composer and
 * changed masks) for the restart lambdas `AttachmentPreviewAction` and `AttachmentGridAction`. No
 * file holds them, so they are written plainly from what those lambdas capture.
 */
object AttachmentPreviews {

    /**
     * [attachment] drawn by [content] in a box framed by [style]: while [enabled], a tap hands it
     * to [onClick] and a long press to [onLongClick]; a download button at the top end hands it
     * to [onDownload].
     */
    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNUSED_PARAMETER")
    fun attachmentPreview(
        modifier: Modifier,
        attachment: Attachment,
        style: AttachmentStyle,
        enabled: Boolean,
        onClick: Function1<Any?, Any?>,
        onLongClick: Function1<Any?, Any?>,
        onDownload: Function1<Any?, Any?>,
        content: Function2<Any?, Any?, Any?>,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, 0) {
            // clip comes before background, so the colour fills only the style's shape and not the
            // whole rectangle.
            Box(
                modifier = modifier
                    .clip(style.shape)
                    .background(Color(style.backgroundColor.toULong()))
                    .combinedClickable(
                        enabled = enabled,
                        onClick = { onClick(attachment) },
                        onLongClick = { onLongClick(attachment) },
                    ),
            ) {
                // The content is drawn first inside the Box, so the download button that follows
                // is stacked above it. The content gets the current composer and 0.
                content(currentComposer, 0)
                // align is only reachable inside the Box scope. TopEnd pins the button to the top
                // end corner, whatever size the content has.
                IconButton(onClick = { onDownload(attachment) }, modifier = Modifier.align(Alignment.TopEnd)) {
                    // The attachment's name serves as the icon's accessibility description, so an
                    // attachment without a name leaves the icon undescribed.
                    Icon(Icons.Filled.Download, contentDescription = attachment.name)
                }
            }
        }
    }

    /**
     * One cell of a media grid: [attachment] drawn by [content] in a box framed by [style], a tap
     * handing it to [onClick]. A video gets the play icon of [icon] in its middle. At the top
     * end [downloadState] picks the control: a download button ([onDownload]) before the
     * download, a ring filled to [progress] while it runs, a retry button ([onRetry]) after it
     * failed, and none once it is done.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun attachmentGrid(
        modifier: Modifier,
        attachment: Attachment,
        style: AttachmentStyle,
        downloadState: DownloadState,
        progress: DownloadProgress,
        onClick: Function1<Any?, Any?>,
        timerStyle: TimerStyle,
        icon: IconStyle,
        onDownload: Function1<Any?, Any?>,
        onRetry: Function1<Any?, Any?>,
        content: Function2<Any?, Any?, Any?>,
        transition: E0.d_2,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            // contentAlignment Center places every child that sets no alignment of its own in the
            // middle of the cell, which is where the play icon lands.
            Box(
                modifier = modifier
                    .clip(style.shape)
                    .background(Color(style.backgroundColor.toULong()))
                    .clickable { onClick(attachment) },
                contentAlignment = Alignment.Center,
            ) {
                // The content comes first, so the play icon and the corner control are both drawn
                // over it.
                content(currentComposer, 0)
                // Only the exact type string "video" gets the play icon. Images and every other
                // type show the content alone.
                if (attachment.type == "video") {
                    // The painter, tint, clip shape and size all come from the icon style.
                    // iconSize is read as dp, so a size of 24 gives a 24dp icon.
                    Icon(
                        painter = icon.iconPainter,
                        contentDescription = null,
                        tint = Color(icon.iconTint.toULong()),
                        modifier = Modifier.clip(icon.shape).size(icon.iconSize.dp),
                    )
                }
                // One modifier is shared by every corner control, so whichever state applies, its
                // control sits in the same top end corner.
                val corner = Modifier.align(Alignment.TopEnd)
                // Exactly one branch runs for each state. DONE draws nothing, so a finished
                // download leaves only the content and any play icon.
                when (downloadState) {
                    DownloadState.IDLE -> IconButton(onClick = { onDownload(attachment) }, modifier = corner) {
                        Icon(Icons.Filled.Download, contentDescription = attachment.name)
                    }
                    // progress is passed as a lambda that the indicator reads when it draws its
                    // arc. For example, a fraction of 0.25 fills a quarter of the ring.
                    DownloadState.DOWNLOADING -> CircularProgressIndicator(progress = { progress.fraction }, modifier = corner)
                    // A failed download hands the attachment to onRetry, not onDownload, so the
                    // caller can tell a retry from a first download.
                    DownloadState.FAILED -> IconButton(onClick = { onRetry(attachment) }, modifier = corner) {
                        Icon(Icons.Filled.Refresh, contentDescription = attachment.name)
                    }
                    DownloadState.DONE -> Unit
                }
            }
        }
    }
}
