/*
 * Packages one chat upload as a suspend lambda whose path is chosen when `invoke` runs, not when
 * the object is built. `ApiCallCoroutine` branches on whether a callback is present.
 * `UploadWithCallbackCoroutine` always compresses through `uploader.compressImage` and then
 * uploads with the callback.
 */
package app.call.member

import app.chat.media.ChatFileUploader
import app.chat.state.MessageAttachmentUpdater
import java.io.File
import kotlin.coroutines.Continuation

/**
 * One chat upload as a suspending block, for `FlowBuilders.buildFlow`. Without a callback the
 * file is compressed first ([compressAndUpload]); with one it goes up as it is and the callback
 * rides along ([uploadAttachment]). [completion] is the continuation slot of the compiled form;
 * callers pass null.
 */
class ApiCallCoroutine(
    val uploader: ChatFileUploader,
    val file: File,
    val userId: String,
    val callback: MessageAttachmentUpdater?,
    completion: Continuation<*>?,
) : suspend () -> Any? {
    /**
     * The four-argument form sets no callback, so its `invoke` always takes the
     * compress-then-upload path.
     */
    constructor(
        uploader: ChatFileUploader,
        file: File,
        userId: String,
        completion: Continuation<*>?,
    ) : this(uploader, file, userId, null, completion)

    override suspend fun invoke(): Any? =
        if (callback == null) {
            // With no callback, compression and upload are both left to `compressAndUpload`.
            compressAndUpload(uploader, file, userId)
        } else {
            // With a callback, the file goes up uncompressed and the callback is passed through.
            uploadAttachment(uploader, file, userId, callback)
        }
}

/**
 * Compresses the file, then uploads the result with the callback riding along. [completion] is
 * the continuation slot of the compiled form; callers pass null.
 */
class UploadWithCallbackCoroutine(
    val uploader: ChatFileUploader,
    val file: File,
    val userId: String,
    val callback: MessageAttachmentUpdater,
    completion: Continuation<*>?,
) : suspend () -> Any? {
    /**
     * Compression finishes before the upload starts, and the upload receives the compressed file,
     * not the original.
     */
    override suspend fun invoke(): Any? =
        uploadAttachment(uploader, uploader.compressImage(file), userId, callback)
}
