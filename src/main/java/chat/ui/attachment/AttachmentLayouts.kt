/*
 * Lays out a message's attachments in Compose rows. attachmentRow gives each attachment in a row
 * an equal share of the width and hands it to attachmentItem, which adds tap and long press and
 * then draws it with the caller's placeholder or renderer. The renderer and placeholder are plain
 * function objects whose last two arguments are a Composer and a changed mask, so this code passes
 * them the current composer and a mask of 0.
 */
package chat.ui.attachment

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composecall.callComposable
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message

/**
 * A message's media attachments laid out in rows, in their compiled form (explicit Composer and
 * changed masks) for the restart lambdas `AttachmentItemAction` and `MessageListAction`. No file
 * holds them, so they are written plainly from what those lambdas capture.
 */
object AttachmentLayouts {

    /**
     * One attachment of [message] at [position]: a tap hands [attachment] to [onClick] and a long
     * press hands [message] to [onLongClick]. While the attachment is still uploading, the
     * [placeholder] slot draws it; otherwise the [renderer] slot draws it from the message, the
     * position, the attachment, the two callbacks and the modifier.
     */
    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNUSED_PARAMETER")
    fun attachmentItem(
        message: Message,
        position: Int,
        attachment: Attachment,
        onClick: Function1<Any?, Any?>,
        onLongClick: Function1<Any?, Any?>,
        modifier: Modifier,
        renderer: Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
        placeholder: Function3<Any?, Any?, Any?, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            // The clickable handling is added onto the caller's modifier, so a weight or size set
            // by the row still applies.
            Box(
                modifier = modifier.combinedClickable(
                    onClick = { onClick(attachment) },
                    onLongClick = { onLongClick(message) },
                ),
            ) {
                // Only the InProgress upload state picks the placeholder; any other state, and a
                // missing one, goes to the renderer.
                if (attachment.uploadState is Attachment.UploadState.InProgress) {
                    // The placeholder receives the attachment, the current composer and a zero
                    // mask.
                    placeholder(attachment, currentComposer, 0)
                } else {
                    // The renderer gets a plain Modifier instead of modifier, so the weight and
                    // click handling stay on the outer box.
                    renderer(message, position, attachment, onClick, onLongClick, Modifier, currentComposer, 0)
                }
            }
        }
    }

    /**
     * A row of [items] (attachments of [message]) [spacing] dp apart, sharing the row's width;
     * [index] is the position of the row's first attachment among the message's attachments.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun attachmentRow(
        items: List<*>,
        index: Int,
        spacing: Float,
        message: Message,
        onClick: Function1<Any?, Any?>,
        onLongClick: Function1<Any?, Any?>,
        renderer: Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
        placeholder: Function3<Any?, Any?, Any?, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            // spacing is taken as dp, so 4f puts 4 dp between neighbours.
            Row(horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
                // Each item's position is the row's start index plus its place in the row, so a
                // row that starts at 3 gives 3, 4 and 5. Every item must be an Attachment or its
                // cast fails, and weight 1 gives each an equal share of the width the spacing
                // leaves.
                items.forEachIndexed { i, item ->
                    attachmentItem(
                        message, index + i, item as Attachment, onClick, onLongClick,
                        Modifier.weight(1f), renderer, placeholder, currentComposer, 0, 0,
                    )
                }
            }
        }
    }
}
