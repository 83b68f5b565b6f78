/*
 * Packs many small actions into one function object: each instance holds an id and three untyped
 * slots, and invoke casts the slots to the types the chosen branch needs. The branches build Coil
 * image requests, share or cache-check a gallery attachment, launch coroutine tasks, open a link
 * preview, build log strings, combine hashes or forward values to another function. Branch 13
 * calls a nested instance whose invoke must return an ImageRequest, so instances can be chained.
 * Each id must be paired with slots of matching types, and nothing checks them before invoke.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.chat.compose2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.sync2.ReportEvent
import chat.time.DefaultHolder
import com.moengage.core.internal.data.reports.work.DataSyncWorker
import file.FileCache
import gallery.AttachmentShareTask
import gallery.SheetStateTask
import hash.Hashing
import coil.request.ImageRequest
import image.util.ImageRequestMapper
import io.getstream.chat.android.client.notifications.ChatPushDelegate
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.LinkPreview
import io.getstream.chat.android.models.Message
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import link.withHttpScheme
import androidx.compose.foundation.lazy.LazyListState as ListState
import logging.LogLevel
import logging.LogRegistry
import androidx.compose.foundation.pager.PagerState
import push.model.CampaignPayload
import push.model.settings
import result.Err
import result.GenericError
import result.Ok
import result.Outcome
import result.ThrowableError
import scroll.ListStateTask
import androidx.compose.material3.SheetState
import state.ValueHolder
import text.StringChecks
import androidx.compose.foundation.pager.PagerState as ViewState

/**
 * Runs one of several captured actions; [id] selects the action and the meaning
 * of [first], [second] and [third] depends on it.
 */
class DispatchLambda : () -> Any? {

    /**
     * Selects the branch in invoke; ids 0 to 16 have their own branches and every other id takes
     * the else branch.
     */
    val id: Int

    val second: Any?

    val first: Any?

    val third: Any?

    constructor(second: Any?, context: Context, third: Any?, id: Int) {
        // Puts the Context into first, the slot that branches 0, 5, 13, 14, 15 and else cast to
        // Context.
        this.id = id
        this.second = second
        this.first = context
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, id: Int) {
        this.id = id
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Slots are cast only when a branch runs, so a wrong type throws ClassCastException at invoke
     * rather than at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (id) {
            // The lambda in second is called on every invoke to supply the data, and the lifecycle
            // stays null when third is null.
            0 -> {
                val requestBuilder = ImageRequest.Builder(first as Context)
                requestBuilder.data = (second as () -> Any?).invoke()
                requestBuilder.memoryCacheKey = null
                val lifecycleOwner = third as LifecycleOwner?
                requestBuilder.lifecycle = lifecycleOwner?.lifecycle
                requestBuilder.build()
            }
            1 -> {
                val index = (second as PagerState).currentPage
                // currentPage indexes the list directly, so a page past its end throws
                // IndexOutOfBoundsException.
                val currentAttachment = (first as ArrayList<*>)[index] as Attachment
                val activity = third as MediaGalleryPreviewActivity
                // When the Boolean in x().i is true, the job in Z is cancelled and j(false) is
                // called, and nothing new starts.
                if (activity.x().i.value as Boolean) {
                    activity.Z?.cancel(null)
                    activity.x().j(false)
                } else if (currentAttachment.fileSize >= 10485760) {
                    // Large files are only shared when already cached; otherwise they are handed to the view model.
                    val applicationContext = activity.applicationContext
                    var outcome: Outcome
                    try {
                        outcome = FileCache.getCacheDir(applicationContext)
                        if (outcome !is Err) {
                            if (outcome !is Ok) {
                                // Any Outcome other than Ok or Err throws here, and the catch
                                // below turns that into an Err.
                                throw NoWhenBranchMatchedException()
                            }
                            val cacheDir = outcome.value as File
                            val assetUrl = currentAttachment.assetUrl
                            var urlHash: Int? = null
                            if (assetUrl != null) {
                                urlHash = assetUrl.hashCode()
                            }
                            val name = currentAttachment.name
                            // The name is TMP, then the URL hash, then the attachment name: hash
                            // 12345 and name a.pdf give TMP12345a.pdf.
                            val file = File(cacheDir, "TMP$urlHash$name")
                            // The cached file is reused only if it exists, the URL had a hash and
                            // its length equals fileSize; a file of any other length is rejected.
                            outcome = if (file.exists() && urlHash != null &&
                                file.length() == currentAttachment.fileSize.toLong()
                            ) {
                                Ok(FileCache.getUriForFile(applicationContext, file))
                            } else {
                                Err(GenericError("No such file in cache."))
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure while checking the cache becomes an Err, so the attachment
                        // goes to x().j.
                        outcome = Err(ThrowableError("Cannot determine if the file has been cached.", e))
                    }
                    if (outcome is Ok) {
                        activity.y(outcome.value as Uri, currentAttachment.type)
                    } else {
                        if (outcome !is Err) {
                            throw NoWhenBranchMatchedException()
                        }
                        activity.x().j.value = currentAttachment
                    }
                } else {
                    // The Job is kept in Z so that the branch above can cancel it on a later
                    // invoke.
                    activity.Z = activity.lifecycleScope.launch(
                        block = AttachmentShareTask(activity, currentAttachment)
                    )
                }
                Unit
            }
            2 -> {
                val task = SheetStateTask(second as SheetState, third as MediaGalleryPreviewActivity)
                (first as CoroutineScope).launch(block = task)
                Unit
            }
            3 -> {
                val map = second as Map<*, *>
                val pushDelegate = third as ChatPushDelegate
                ChatPushDelegate.a(first as Map<*, *>, map, pushDelegate)
            }
            // Branches 4, 7, 8, 10 and 12 only build log strings from their slots.
            4 -> "Core_Properties processObjectAttribute() : Will process: ${second as String} : $third"
            5 -> {
                val preview = second as LinkPreview
                val context = first as Context
                val errorMessage = third as String
                try {
                    // ogUrl is the fallback; if both are null, the IllegalStateException is not
                    // caught below and reaches the caller.
                    var titleLink = preview.attachment.titleLink
                    if (titleLink == null) {
                        titleLink = preview.attachment.ogUrl
                    }
                    if (titleLink == null) {
                        throw IllegalStateException("Missing preview URL.")
                    }
                    val url = withHttpScheme(titleLink)
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    val level = LogLevel.ERROR
                    // Whether the log line is written depends on the filter, but the toast is
                    // always shown; 1 is Toast.LENGTH_LONG.
                    if (LogRegistry.loggableFilter.isLoggable(level, "ComposerLinkPreview")) {
                        LogRegistry.logger.log(level, "ComposerLinkPreview", "[onLinkPreviewClick] failed: $e", e)
                    }
                    Toast.makeText(context, errorMessage, 1).show()
                }
                Unit
            }
            // True when first has non-blank text or second has items, and third is empty: blank
            // text, second [a] and third [] give true.
            6 -> (!StringChecks.isBlank(first as String) || (second as List<*>).isNotEmpty()) &&
                (third as List<*>).isEmpty()
            7 -> "${(first as DataSyncWorker).g} doWork() : Sync Type: ${second as String}, Trigger Point: " +
                (third as ReportEvent?)
            8 -> "Core_UserAttributeHandler processUserUniqueId(): Existing Id: ${second as String}, New Id: " +
                "${third as String} "
            9 -> {
                val task = ListStateTask(second as ViewState, third as ListState)
                (first as CoroutineScope).launch(block = task)
                Unit
            }
            10 -> "PushBase_9.1.1_MemoryCache getBitmapFromUrl(): Cache for image ${second as String} exists - " +
                ((third as Bitmap?) != null)
            11 -> {
                val messageId = (third as Message).id
                val channelType = first as String
                val channelId = second as String
                // Int arithmetic wraps on overflow, and equal channel type, channel id and message
                // id give equal results.
                val combined = Hashing.combine((channelType.hashCode() + 124551329) * 31, 31, channelId)
                messageId.hashCode() + combined
            }
            12 -> "PushBase_9.1.1_ClickHandler dismissNotificationAfterClick() : dismiss notification: " +
                "${(second as CampaignPayload).settings.dismissOnClick}, Notification Tag: ${third as String}"
            13 -> {
                // second must be another DispatchLambda that returns an ImageRequest, such as one
                // with id 0, 14 or 15.
                val request = (second as DispatchLambda).invoke() as ImageRequest
                ImageRequestMapper.map(request, first as Context, third as DefaultHolder)
            }
            14 -> {
                val data = (second as () -> Any?).invoke()
                val requestBuilder = ImageRequest.Builder(first as Context)
                requestBuilder.data = data
                (third as (ImageRequest.Builder) -> Any?).invoke(requestBuilder)
                requestBuilder.build()
            }
            15 -> {
                val request = (second as () -> Any?).invoke() as ImageRequest
                // Copies the produced request under the Context in first and keeps its data.
                val requestBuilder = ImageRequest.Builder(request, first as Context)
                requestBuilder.data = request.data
                requestBuilder.build()
            }
            16 -> {
                val value = (second as ValueHolder<*>).value
                val otherValue = (third as ValueHolder<*>).value
                (first as (Any?, Any?) -> Any?).invoke(value, otherValue)
            }
            else -> {
                (second as (Context, String) -> Any?).invoke(first as Context, third as String)
                // Any id outside 0 to 16 lands here and casts its slots as a Context, a function
                // and a String.
                Unit
            }
        }
    }
}
