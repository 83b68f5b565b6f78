/*
 * Lays out attachment previews in a horizontal row clipped to a shape with rounded top corners. It
 * also provides a null check that throws and two clipping modifiers. Each row item gets the shared
 * removal callback, so the caller decides what removal does.
 */
package app.call.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Attachment

@Composable
fun AttachmentPreview(
    attachments: List<Attachment>,
    onAttachmentRemoved: (Attachment) -> Unit,
    modifier: Modifier,
) {
    // Only the top corners are rounded. The caller's modifier is applied first, and the clip and
    // test tag are added after it.
    val columnModifier =
        modifier
            .modifierWithBackground(
                RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp,
                ),
            )
            .testTag("Stream_FileAttachmentPreviewContent")
    LazyRow(
        modifier = columnModifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        items(attachments) { attachment ->
            FileAttachmentItem(
                attachment = attachment,
                onAttachmentRemoved = onAttachmentRemoved,
            )
        }
    }
}

/**
 * Throws NullPointerException with the given message when obj is null and returns nothing
 * otherwise.
 */
fun requireNonNull(
    obj: Any?,
    message: String,
) {
    if (obj == null) {
        throw NullPointerException(message)
    }
}

fun Modifier.modifierWithBackground(border: Shape): Modifier = graphicsLayer(shape = border, clip = true)

fun Modifier.modifierWithoutBackground(): Modifier = graphicsLayer(clip = true)
