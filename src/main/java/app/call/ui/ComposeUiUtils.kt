/*
 * Holds three independent UI helpers: a back icon button that carries a fixed test tag, a check
 * for whether the selected image and file attachments still count as pending edits, and an
 * input-connection hook that climbs a text view's parent chain. They share no state and can be
 * called in any order.
 */
package app.call.ui

import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import attachments.FileItem
import attachments.ImageItem

@Composable
fun BackButton(
    painter: Painter,
    onBackPressed: () -> Unit,
    modifier: Modifier
) {
    // The fixed test tag is added to the caller's modifier so UI tests can find the button by it;
    // the icon has no content description.
    IconButton(
        onClick = onBackPressed,
        modifier = modifier.testTag("Stream_BackButton"),
        content = { Icon(painter = painter, contentDescription = null) }
    )
}

fun hasPendingEdits(
    selectedAttachments: List<ImageItem>,
    selectedFileAttachments: List<FileItem>
): Boolean {
    // Gather info for selected images attachments.
    var hasImageAttachment = false

    // One image with non-null content is enough, so the loop stops at the first match; an empty
    // list leaves the flag false.
    for (item in selectedAttachments) {
        if (item.content != null) {
            hasImageAttachment = true
            break
        }
    }

    // Gather info for selected file attachments.

    var hasFileAttachment = false
    for (item in selectedFileAttachments) {
        val hasAttachmentFromContent = item.content != null
        // A URL-sourced file counts only while its URL input exists but holds no text: isFromUrl
        // with text "" gives true, with text "a" or a null input gives false.
        val hasAttachmentFromUrlWithoutUrl =
            item.isFromUrl && item.urlInput.let { it != null && it.text.toString().isEmpty() }

        if (hasAttachmentFromContent || hasAttachmentFromUrlWithoutUrl) {
            hasFileAttachment = true
            break
        }
    }

    // An empty image list and an empty file list together give false.
    return hasImageAttachment || hasFileAttachment
}


/**
 * Walks up to the root of the view hierarchy when a connection exists and no hint text is set.
 */
fun walkParents(connection: InputConnection?, editorInfo: EditorInfo, view: TextView) {
    if (connection != null) {
        if (editorInfo.hintText == null) {
            var p: ViewParent? = view.parent
            // Each pass moves up one level and stops at the first parent that is not a View, which
            // includes null.
            while (p is View) {
                p = p.parent
            }
        }
    }
}
