/*
 * Takes the gallery's result untyped, casts it, and branches on its result type to one of the two
 * view models.
 */
package app.chat.messages

import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewResult
import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewResultType
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel

/**
 * What the messages screen does with the media gallery's result: "show in chat" brings the
 * message into view in [listViewModel]'s list, "quote" makes the composer ([composerViewModel])
 * reply to it. No result (the gallery closed without one) does nothing.
 */
class MessageCallbackLambda(
    private val listViewModel: MessageListViewModel,
    private val composerViewModel: od.f_2,
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        // A null result returns at once; a non-null value of another type makes the cast throw.
        val galleryResult = result as MediaGalleryPreviewResult? ?: return
        // The when is a statement, so a result type without a branch does nothing.
        when (galleryResult.resultType) {
            MediaGalleryPreviewResultType.SHOW_IN_CHAT ->
                listViewModel.scrollToMessage(galleryResult.messageId, galleryResult.parentMessageId)
            MediaGalleryPreviewResultType.QUOTE -> {
                // Only a message the list holds can be quoted.
                val message = listViewModel.currentMessageListState().messageItems
                    .firstOrNull { it.message.id == galleryResult.messageId }?.message
                // The lookup takes the first list item with the same id; when no item matches,
                // nothing is passed on.
                if (message != null) composerViewModel.reply(message)
            }
        }
    }
}
