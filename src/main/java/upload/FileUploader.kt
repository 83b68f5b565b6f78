package upload

import app.chat.state.MessageAttachmentUpdater
import result.Outcome
import java.io.File

/**
 * Uploads chat attachments for the chat client. Each call blocks until the upload ends and
 * returns its outcome: the uploaded file on success, the failure otherwise.
 */
interface FileUploader {
    /** Uploads [file] for [userId] and reports to [callback] along the way. */
    fun uploadFileWithCallback(
        channelType: String,
        channelId: String,
        userId: String,
        file: File,
        callback: MessageAttachmentUpdater,
    ): Outcome

    /** Uploads [file] for [userId]. */
    fun uploadFile(
        channelType: String,
        channelId: String,
        userId: String,
        file: File,
    ): Outcome

    /** Uploads [file] for [userId] as it is, with nothing reported. */
    fun uploadFileSilently(
        channelType: String,
        channelId: String,
        userId: String,
        file: File,
    ): Outcome

    /** Uploads [file] for [userId] and reports to [callback], for callers that run it off the main thread. */
    fun uploadFileWithCallbackAsync(
        channelType: String,
        channelId: String,
        userId: String,
        file: File,
        callback: MessageAttachmentUpdater,
    ): Outcome
}
