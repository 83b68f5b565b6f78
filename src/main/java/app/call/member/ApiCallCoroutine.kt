/*
 * Thin suspend wrappers that pass call actions to the video API, run a field search, upload files
 * through the chat uploader, and read or update a store object. The upload functions build
 * multipart parts with MultipartHelper and send them through the uploader's repository. They then
 * wrap the converted response in Ok. The two store functions share Ref holders or a
 * CoroutineContext with the caller. updateStore runs the caller's block on that context before it
 * decides whether to write back.
 */
package app.call.member

import androidx.datastore.core.CorruptionException
import app.call.ui.MultipartHelper
import app.call.ui.SearchField
import calls.CallReason as RejectBody
import app.chat.state.MessageAttachmentUpdater
import com.renbevan.apo.data.model.CdnFileResponse
import config.SearchConfig
import filter.SearchFilter
import io.getstream.android.video.generated.models.RejectCallRequest
import io.getstream.android.video.generated.models.SendCallEventRequest
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import paging.SearchPaging
import result.Ok
import source.SearchSource
import app.chat.media.ChatFileUploader

suspend fun rejectCall(session: CallSession, callId: String, rejectType: String, payload: RejectBody?): Any? {
    // A null payload sends a RejectCallRequest whose reason key is null.
    return session.client.productVideoApi().rejectCall(callId, rejectType, RejectCallRequest(payload?.key()))
}

suspend fun sendCallEvent(session: CallSession, callId: String, eventType: String, body: Map<String, Any?>): Any? {
    return session.client.productVideoApi().sendCallEvent(callId, eventType, SendCallEventRequest(body))
}

suspend fun searchFields(source: SearchSource, config: SearchConfig, filter: SearchFilter, paging: SearchPaging): Any? {
    return SearchField.create(source, config).execute(filter, paging)
}

suspend fun uploadAttachment(uploader: ChatFileUploader, file: File, name: String, payload: MessageAttachmentUpdater): Any {
    val response: CdnFileResponse = uploader.repository.upload(
        body = MultipartHelper.fileBody(file),
        filename = MultipartHelper.textBody(name),
        attachment = payload
    )
    return Ok(MultipartHelper.toResult(response))
}

/**
 * Follows the same path as uploadAttachment, except that the uploader first compresses the file
 * and no attachment updater is sent.
 */
suspend fun compressAndUpload(uploader: ChatFileUploader, file: File, name: String): Any {
    val compressed = uploader.compressImage(file)
    val response: CdnFileResponse = uploader.repository.upload(
        body = MultipartHelper.fileBody(compressed),
        filename = MultipartHelper.textBody(name),
        attachment = null
    )
    return Ok(MultipartHelper.toResult(response))
}

suspend fun readIntValue(existing: Ref.ObjectRef<Any?>, preferences: p2.J_2<Any?>, result: Ref.IntRef) {
    // If h throws a CorruptionException, existing still holds the caller's earlier value. If only
    // the later f().a() call throws, existing already holds the fresh data. In both cases that
    // value goes to i.
    try {
        val data = preferences.h()
        existing.element = data
        result.element = preferences.f().a()
    } catch (e: CorruptionException) {
        val newData = preferences.i(existing.element, true)
        result.element = newData
    }
}

suspend fun updateStore(store: p2.J_2<Any?>, scope: CoroutineContext, block: suspend (Any?) -> Any?): Any? {
    val update = store.e(true)
    // The block receives update.b and runs on the given context, and its return value is the
    // candidate new data.
    val newData = withContext(scope) { block(update.b) }
    val current = update.b
    // A null value counts as hash 0. If the hash of update.b no longer equals update.c after the
    // block ran, the block changed the object in place and an IllegalStateException is thrown.
    if ((current?.hashCode() ?: 0) != update.c) {
        error("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
    }
    // Writes only when the returned data differs by equals, so returning an equal value skips the
    // write.
    if (update.b != newData) {
        store.i(newData, true)
    }
    return newData
}
