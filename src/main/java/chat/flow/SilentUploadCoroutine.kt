/*
 * Wraps chat upload work, picked by a numeric kind, as a suspending block that takes no arguments.
 */
package chat.flow

import app.call.ui.MultipartHelper
import app.chat.media.ChatFileUploader
import result.Ok
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Chat upload work picked by [kind], as a suspending block for `FlowBuilders.buildFlow`. Kind 7
 * uploads the file as it is, with no compression and no callback. [completion] is the
 * continuation slot of the compiled form; callers pass null.
 */
class SilentUploadCoroutine(
    val uploader: ChatFileUploader,
    val file: File,
    val userId: String,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> Any? {
    /**
     * Any kind other than 7 throws before an upload starts.
     */
    override suspend fun invoke(): Any? = when (kind) {
        // The file is sent as a multipart file body, the user id as a text part in the filename
        // slot, and no attachment part is sent.
        7 -> {
            // Any exception from the upload propagates; this case only ever returns Ok.
            val response = uploader.repository.upload(
                body = MultipartHelper.fileBody(file),
                filename = MultipartHelper.textBody(userId),
                attachment = null,
            )
            // MultipartHelper.toResult turns the server response into the result value.
            Ok(MultipartHelper.toResult(response))
        }
        else -> throw IllegalArgumentException("Unknown upload kind $kind")
    }
}
