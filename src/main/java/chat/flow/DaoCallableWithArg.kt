/*
 * Runs one of many unrelated jobs, chosen by opCode when the callable is invoked: chat-database
 * reads, writes and deletes through DAO objects, sending or deleting cached crash reports, consent
 * and app-instance-id lookups, a timed detector run, and driver-activity and tracking-location
 * storage. call() casts owner and arg to the exact types the chosen branch expects, so each caller
 * must pair the opCode with matching objects or a ClassCastException is thrown. Writes are wrapped
 * in beginTransaction, setTransactionSuccessful and endTransaction, so an exception from an insert
 * or delete rolls the whole write back. Reads close their cursor and release their RoomSQLiteQuery
 * in a finally block, except opCode 24, whose query is released from finalize(). No state is kept
 * between calls beyond the three constructor fields.
 */
package chat.flow

import analytics.AppRequest
import analytics.ConsentBundle
import analytics.ConsentState
import analytics.ConsentType
import analytics.MeasurementService
import analytics.ServiceBinder
import android.os.Bundle
import android.util.Log
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.work.impl.WorkDatabase_Impl
import time.DateConverter
import async.PendingTask
import taskapi.TaskSource
import callbacks.ReportSendRequest
import callbacks.TaskContinuation
import callbacks.WorkQueryDao
import app.channel.ChannelInfo as ChannelInfoEntity
import channels.QueryChannelsDao
import channels.QueryChannelsEntity
import checks.Checks
import com.renbevan.apo.data.local.DatabaseStorage_Impl
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.internal.measurement.i3_2
import config.ChannelConfigDao
import config.ChannelConfigEntity
import config.ChannelConfigInnerEntity
import config.EntityInserter
import converters.JsonConverter
import converter.MapConverter
import converters.SortConverter
import converter.SyncStatusConverter
import converters.VoteConverter
import crash.CrashController
import crash.CrashWorker
import crashfiles.ReportFileStore
import crashfiles.ReportPersistence
import defaults.IndexedSupplier
import detector.DetectorTask
import filters.FilterMapper
import app.call.ui.ColumnLookup as CursorHelper
import androidx.room.util.appendPlaceholders
import app.call.ui.QueryHelper
import helpers.TaskHelper
import image.DetectionInput
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.NeutralFilterObject
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl
import items.ItemDao
import items.ItemEntity
import message.CleanupDao
import message.MessageDao
import message.MessageInnerEntity
import message.MessageWithRelations
import message.PollDao
import app.support.PollEntity
import message.UpdateAdapter
import mltask.BaseTask
import records.RecordDao
import records.RecordEntity
import androidx.collection.ArrayMap as RelationMap
import app.support2.DriverActivityDao
import dao.LocationDao as TrackingLocationDao
import json.MapAdapters
import reaction.ReactionEntity
import attachment.AttachmentEntity
import sync.SyncStateDao
import app.flow.internal.SyncStateEntity
import text.StringBuilders
import tracing.DisabledTraceSection
import tracing.TraceSection
import tracing.TraceSupport
import app.tracking.DriverActivityEntity
import app.tracking.TrackingLocationEntity
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService

/**
 * Runs one of several database, crash-report and consent operations, selected by [opCode],
 * on [owner] with [arg].
 */
class DaoCallableWithArg(
    val owner: Any?,
    val opCode: Int,
    val arg: Any?,
) : Callable<Any?> {

    /**
     * Builds an opCode-2 callable with the arguments swapped: the DetectionInput becomes owner and
     * the DetectorTask becomes arg. This matches the casts in branch 2 of call(), so the order
     * must not be changed on one side only.
     */
    constructor(task: DetectorTask, input: DetectionInput) : this(input, 2, task)

    /**
     * Reads at most one message together with its reactions and attachments. It runs inside a
     * transaction because the related rows come from a second read through dao.loadRelations, and
     * both reads must see the same database state. It returns null when the query yields no rows.
     */
    private fun queryMessage(): Any? {
        val query = arg as RoomSQLiteQuery
        val dao = owner as MessageDao
        val database: RoomDatabase = dao.database as ChatDatabase_Impl
        val listConverter = dao.listConverter as E1_2
        database.beginTransaction()
        try {
            val cursor = QueryHelper.query(database, query, true)
            try {
                // Every index lookup throws if the column is missing from the result, so a query
                // that does not select all of these columns fails before any row is read.
                val idIndex = CursorHelper.columnIndexOrThrow(cursor, "id")
                val cidIndex = CursorHelper.columnIndexOrThrow(cursor, "cid")
                val userIdIndex = CursorHelper.columnIndexOrThrow(cursor, "userId")
                val textIndex = CursorHelper.columnIndexOrThrow(cursor, "text")
                val htmlIndex = CursorHelper.columnIndexOrThrow(cursor, "html")
                val typeIndex = CursorHelper.columnIndexOrThrow(cursor, "type")
                val syncStatusIndex = CursorHelper.columnIndexOrThrow(cursor, "syncStatus")
                val replyCountIndex = CursorHelper.columnIndexOrThrow(cursor, "replyCount")
                val deletedReplyCountIndex = CursorHelper.columnIndexOrThrow(cursor, "deletedReplyCount")
                val createdAtIndex = CursorHelper.columnIndexOrThrow(cursor, "createdAt")
                val createdLocallyAtIndex = CursorHelper.columnIndexOrThrow(cursor, "createdLocallyAt")
                val updatedAtIndex = CursorHelper.columnIndexOrThrow(cursor, "updatedAt")
                val updatedLocallyAtIndex = CursorHelper.columnIndexOrThrow(cursor, "updatedLocallyAt")
                val deletedAtIndex = CursorHelper.columnIndexOrThrow(cursor, "deletedAt")
                val remoteMentionedUserIdsIndex = CursorHelper.columnIndexOrThrow(cursor, "remoteMentionedUserIds")
                val mentionedUsersIdIndex = CursorHelper.columnIndexOrThrow(cursor, "mentionedUsersId")
                val parentIdIndex = CursorHelper.columnIndexOrThrow(cursor, "parentId")
                val commandIndex = CursorHelper.columnIndexOrThrow(cursor, "command")
                val shadowedIndex = CursorHelper.columnIndexOrThrow(cursor, "shadowed")
                val i18nIndex = CursorHelper.columnIndexOrThrow(cursor, "i18n")
                val showInChannelIndex = CursorHelper.columnIndexOrThrow(cursor, "showInChannel")
                val silentIndex = CursorHelper.columnIndexOrThrow(cursor, "silent")
                val extraDataIndex = CursorHelper.columnIndexOrThrow(cursor, "extraData")
                val pinnedIndex = CursorHelper.columnIndexOrThrow(cursor, "pinned")
                val pinnedAtIndex = CursorHelper.columnIndexOrThrow(cursor, "pinnedAt")
                val pinExpiresIndex = CursorHelper.columnIndexOrThrow(cursor, "pinExpires")
                val pinnedByUserIdIndex = CursorHelper.columnIndexOrThrow(cursor, "pinnedByUserId")
                val threadParticipantsIdsIndex = CursorHelper.columnIndexOrThrow(cursor, "threadParticipantsIds")
                val moderationDetailsIndex = CursorHelper.columnIndexOrThrow(cursor, "moderationDetails")
                val messageTextUpdatedAtIndex = CursorHelper.columnIndexOrThrow(cursor, "messageTextUpdatedAt")
                val pollIdIndex = CursorHelper.columnIndexOrThrow(cursor, "pollId")
                val channelCidIndex = CursorHelper.columnIndexOrThrow(cursor, "channel_infocid")
                val channelIdIndex = CursorHelper.columnIndexOrThrow(cursor, "channel_infoid")
                val channelTypeIndex = CursorHelper.columnIndexOrThrow(cursor, "channel_infotype")
                val channelMemberCountIndex = CursorHelper.columnIndexOrThrow(cursor, "channel_infomemberCount")
                val channelNameIndex = CursorHelper.columnIndexOrThrow(cursor, "channel_infoname")
                // In the first pass each distinct message id becomes a key with an empty list, and
                // dao.loadRelations then fills those lists. Duplicate ids share one list: rows
                // with ids a, b, a give two keys, a and b.
                val relations = RelationMap<String, ArrayList<Any?>>(0)
                while (cursor.moveToNext()) {
                    val key = cursor.getString(idIndex)
                    if (!relations.containsKey(key)) {
                        relations.put(key, ArrayList())
                    }
                }
                // Puts the cursor back before the first row after the key-collecting pass, leaving
                // it in its initial position before the row is read.
                cursor.moveToPosition(-1)
                dao.loadRelations(relations)
                var result: MessageWithRelations? = null
                // Only the first row becomes the result. Any further rows only added keys to
                // relations, and their related rows are loaded but not returned.
                if (cursor.moveToFirst()) {
                    val id = cursor.getString(idIndex)
                    val cid = cursor.getString(cidIndex)
                    val userId = cursor.getString(userIdIndex)
                    val text = cursor.getString(textIndex)
                    val html = cursor.getString(htmlIndex)
                    val type = cursor.getString(typeIndex)
                    // The sync status is stored as an integer and turned back into its enum form
                    // by SyncStatusConverter.
                    val syncStatus = SyncStatusConverter.toSyncStatus(cursor.getInt(syncStatusIndex))
                    val replyCount = cursor.getInt(replyCountIndex)
                    val deletedReplyCount = cursor.getInt(deletedReplyCountIndex)
                    // Each date column is checked with isNull first, so a SQL NULL reaches
                    // DateConverter as null and is never read as a number.
                    val createdAt = DateConverter.toDate(if (cursor.isNull(createdAtIndex)) null else cursor.getLong(createdAtIndex))
                    val createdLocallyAt = DateConverter.toDate(if (cursor.isNull(createdLocallyAtIndex)) null else cursor.getLong(createdLocallyAtIndex))
                    val updatedAt = DateConverter.toDate(if (cursor.isNull(updatedAtIndex)) null else cursor.getLong(updatedAtIndex))
                    val updatedLocallyAt = DateConverter.toDate(if (cursor.isNull(updatedLocallyAtIndex)) null else cursor.getLong(updatedLocallyAtIndex))
                    val deletedAt = DateConverter.toDate(if (cursor.isNull(deletedAtIndex)) null else cursor.getLong(deletedAtIndex))
                    // List columns must convert to a non-null list. If the converter returns null,
                    // checkNotNull throws IllegalStateException with the given message and the
                    // transaction is rolled back.
                    val remoteMentionedUserIds = checkNotNull(
                        listConverter.M0(if (cursor.isNull(remoteMentionedUserIdsIndex)) null else cursor.getString(remoteMentionedUserIdsIndex))
                    ) {
                        "Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL."
                    }
                    val mentionedUsersId = checkNotNull(
                        listConverter.M0(if (cursor.isNull(mentionedUsersIdIndex)) null else cursor.getString(mentionedUsersIdIndex))
                    ) {
                        "Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL."
                    }
                    val parentId = if (cursor.isNull(parentIdIndex)) null else cursor.getString(parentIdIndex)
                    val command = if (cursor.isNull(commandIndex)) null else cursor.getString(commandIndex)
                    // Booleans are stored as integers, and any nonzero value counts as true: 0
                    // gives false, while 1 or 2 give true.
                    val shadowed = cursor.getInt(shadowedIndex) != 0
                    val i18nJson = if (cursor.isNull(i18nIndex)) null else cursor.getString(i18nIndex)
                    // The i18n map and, below, extraData must both convert to non-null maps. The
                    // converter receives null when the column is NULL.
                    val i18n = checkNotNull((dao.i18nConverter as MapAdapters).toStringMap(i18nJson)) {
                        "Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL."
                    }
                    val showInChannel = cursor.getInt(showInChannelIndex) != 0
                    val silent = cursor.getInt(silentIndex) != 0
                    val extraDataJson = if (cursor.isNull(extraDataIndex)) null else cursor.getString(extraDataIndex)
                    val extraData = checkNotNull((dao.extraDataConverter as MapConverter).toExtraData(extraDataJson)) {
                        "Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL."
                    }
                    val pinned = cursor.getInt(pinnedIndex) != 0
                    val pinnedAt = DateConverter.toDate(if (cursor.isNull(pinnedAtIndex)) null else cursor.getLong(pinnedAtIndex))
                    val pinExpires = DateConverter.toDate(if (cursor.isNull(pinExpiresIndex)) null else cursor.getLong(pinExpiresIndex))
                    val pinnedByUserId = if (cursor.isNull(pinnedByUserIdIndex)) null else cursor.getString(pinnedByUserIdIndex)
                    val threadParticipantsIds = checkNotNull(
                        listConverter.M0(if (cursor.isNull(threadParticipantsIdsIndex)) null else cursor.getString(threadParticipantsIdsIndex))
                    ) {
                        "Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL."
                    }
                    val moderationJson = if (cursor.isNull(moderationDetailsIndex)) null else cursor.getString(moderationDetailsIndex)
                    // Unlike i18n and extraData, moderationDetails is not null-checked, so a null
                    // result passes straight into the entity.
                    val moderationDetails = (dao.moderationDetailsConverter as MapConverter).toModerationDetails(moderationJson)
                    val messageTextUpdatedAt = DateConverter.toDate(
                        if (cursor.isNull(messageTextUpdatedAtIndex)) null else cursor.getLong(messageTextUpdatedAtIndex)
                    )
                    val pollId = if (cursor.isNull(pollIdIndex)) null else cursor.getString(pollIdIndex)
                    // The embedded channel info exists only if at least one of its columns is set.
                    val channelInfo = if (!cursor.isNull(channelCidIndex) || !cursor.isNull(channelIdIndex) ||
                        !cursor.isNull(channelTypeIndex) || !cursor.isNull(channelMemberCountIndex) ||
                        !cursor.isNull(channelNameIndex)
                    ) {
                        // Built when at least one embedded column is set. For example, if only
                        // channel_infoname is set, the entity holds four nulls and the name.
                        ChannelInfoEntity(
                            if (cursor.isNull(channelCidIndex)) null else cursor.getString(channelCidIndex),
                            if (cursor.isNull(channelIdIndex)) null else cursor.getString(channelIdIndex),
                            if (cursor.isNull(channelTypeIndex)) null else cursor.getString(channelTypeIndex),
                            if (cursor.isNull(channelMemberCountIndex)) null else cursor.getInt(channelMemberCountIndex),
                            if (cursor.isNull(channelNameIndex)) null else cursor.getString(channelNameIndex),
                        )
                    } else {
                        null
                    }
                    // Several constructor slots take fixed values (three empty maps, nulls and two
                    // false flags) rather than column data, because this query does not read those
                    // fields.
                    val message = MessageInnerEntity(
                        id, cid, userId, text, html, type, syncStatus, replyCount, deletedReplyCount, createdAt,
                        createdLocallyAt, updatedAt, updatedLocallyAt, deletedAt, remoteMentionedUserIds,
                        mentionedUsersId, emptyMap(), emptyMap(), emptyMap(), parentId, command, shadowed, i18n,
                        showInChannel, channelInfo, silent, extraData, null, pinned, pinnedAt, pinExpires,
                        pinnedByUserId, threadParticipantsIds, false, false, moderationDetails, null,
                        messageTextUpdatedAt, pollId,
                    )
                    // Looks up the related rows for this id, and orEmpty covers an id with no map
                    // entry. filterIsInstance then sorts them: ReactionEntity objects go into the
                    // reactions list and AttachmentEntity objects into the attachments list.
                    // Objects of any other type are dropped, and the last list is always empty.
                    val related = relations[cursor.getString(idIndex)].orEmpty()
                    result = MessageWithRelations(
                        message, related.filterIsInstance<ReactionEntity>(), related.filterIsInstance<AttachmentEntity>(), emptyList(),
                    )
                }
                // Success is marked only after the result is fully built. An exception from a
                // converter or from checkNotNull skips this line, and endTransaction then rolls
                // back.
                database.setTransactionSuccessful()
                return result
            } finally {
                cursor.close()
                // Releasing hands the query back to Room's shared pool, so the same
                // RoomSQLiteQuery must not be used after this callable has run.
                query.release()
            }
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Reads the first sync-state row with a single query and no transaction, since no relations
     * are loaded. It returns null when there are no rows. activeChannelIds must convert to a
     * non-null list. rawLastSyncedAt is kept as text next to the parsed lastSyncedAt date.
     */
    private fun querySyncState(): Any? {
        val dao = owner as SyncStateDao
        val database = dao.database as ChatDatabase_Impl
        val query = arg as RoomSQLiteQuery
        val cursor = QueryHelper.query(database, query, false)
        try {
            val userIdIndex = CursorHelper.columnIndexOrThrow(cursor, "userId")
            val activeChannelIdsIndex = CursorHelper.columnIndexOrThrow(cursor, "activeChannelIds")
            val lastSyncedAtIndex = CursorHelper.columnIndexOrThrow(cursor, "lastSyncedAt")
            val rawLastSyncedAtIndex = CursorHelper.columnIndexOrThrow(cursor, "rawLastSyncedAt")
            val markedAllReadAtIndex = CursorHelper.columnIndexOrThrow(cursor, "markedAllReadAt")
            if (cursor.moveToFirst()) {
                val userId = cursor.getString(userIdIndex)
                val activeChannelIdsJson = if (cursor.isNull(activeChannelIdsIndex)) null else cursor.getString(activeChannelIdsIndex)
                val activeChannelIds = checkNotNull((dao.listConverter as E1_2).M0(activeChannelIdsJson)) {
                    "Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL."
                }
                val lastSyncedAt = DateConverter.toDate(if (cursor.isNull(lastSyncedAtIndex)) null else cursor.getLong(lastSyncedAtIndex))
                val rawLastSyncedAt = if (cursor.isNull(rawLastSyncedAtIndex)) null else cursor.getString(rawLastSyncedAtIndex)
                val markedAllReadAt = DateConverter.toDate(if (cursor.isNull(markedAllReadAtIndex)) null else cursor.getLong(markedAllReadAtIndex))
                return SyncStateEntity(userId, activeChannelIds, lastSyncedAt, rawLastSyncedAt, markedAllReadAt)
            }
            return null
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Inserts one ItemEntity inside a transaction. It returns Unit rather than null, as the other
     * write branches do.
     */
    private fun insertItem(): Any {
        val dao = owner as ItemDao
        val database: RoomDatabase = dao.database as ChatDatabase_Impl
        database.beginTransaction()
        try {
            (dao.inserter as InsertAdapter).insert(arg as ItemEntity)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
        return Unit
    }

    /**
     * A false arg deletes every cached report at once and returns an already completed task. A
     * true arg clears the approval gate and returns a task that runs continuation 17 on the
     * background executor once settingsTask succeeds.
     */
    private fun sendOrDeleteReports(): Any {
        val send = arg as Boolean
        val request = owner as ReportSendRequest
        val task: PendingTask
        if (!send) {
            // Levels 2 and 3 are Log.VERBOSE and Log.DEBUG, so each message is written only when
            // that tag is enabled at that level.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val controller = request.controller as CrashController
            // Deletes the files in the controller's own directory that match fileFilter. After
            // that, the three report directories (regular, priority and native) are emptied
            // through ReportPersistence.deleteAll.
            for (file in ReportFileStore.toList((controller.fileStore.directory as File).listFiles(CrashController.fileFilter))) {
                file.delete()
            }
            val reportController = request.controller as CrashController
            val fileStore = (reportController.reportStore.persistence as ReportPersistence).fileStore
            ReportPersistence.deleteAll(ReportFileStore.toList((fileStore.reportsDir as File).listFiles()))
            ReportPersistence.deleteAll(ReportFileStore.toList((fileStore.priorityReportsDir as File).listFiles()))
            ReportPersistence.deleteAll(ReportFileStore.toList((fileStore.nativeReportsDir as File).listFiles()))
            // Completes reportsHandled with null once deletion is done, so anything waiting on it
            // can go on.
            reportController.reportsHandled.trySetResult(null)
            task = TaskHelper.completedTask(null)
        } else {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
            }
            val dataCollectionToken = send
            val arbiter = (request.controller as CrashController).arbiter
            if (!dataCollectionToken) {
                throw IllegalStateException("An invalid data collection token was used.")
            }
            (arbiter.approvalSource as TaskSource).trySetResult(null)
            val executor = (request.controller as CrashController).backgroundWorker.executor as ExecutorService
            // The continuation gets this callable and the background executor, and onSuccessTask
            // runs it on that executor only after settingsTask succeeds.
            val continuation = TaskContinuation(17, this, executor, false)
            task = (request.settingsTask as PendingTask).onSuccessTask(executor, continuation)
        }
        return task
    }

    /**
     * Finalizes the session whose identifier string is arg, passing false as the third argument,
     * and always returns null.
     */
    private fun finalizeSession(): Any? {
        CrashController.finalizeSession(owner as CrashController, arg as String, false)
        return null
    }

    /**
     * Hands owner and arg to CrashWorker.execute and returns whatever it returns.
     */
    private fun runCrashWorker(): Any? {
        return CrashWorker.execute(owner as CrashWorker, arg as MessageDao)
    }

    /**
     * Builds a Bundle of consent values for the app named by the AppRequest. If the app store has
     * no such app, the result wraps a null bundle. Values are written in three steps: general
     * consent, then DMA consent with its extra keys, then ad_personalization. putAll replaces
     * existing keys, so a later step wins when a key repeats.
     */
    private fun consentBundle(): Any {
        val binder = owner as ServiceBinder
        binder.service.ensureReady()
        val appId = (arg as AppRequest).appId
        val service = binder.service
        // Checks that this runs on the scheduler's worker thread before any store is read.
        service.scheduler().checkOnWorkerThread()
        service.ensureStarted()
        i3_2.a()
        val appStore = service.appStore
        MeasurementService.requireInitialized(appStore)
        var bundle: Bundle? = null
        if (appStore.findApp(appId) != null) {
            bundle = Bundle()
            val consent = service.consentFor(appId)
            val consentValues = Bundle()
            // Each consent entry with a value becomes a string: true gives "granted", false gives
            // "denied", and a null value leaves the key out of the bundle.
            for (entry in consent.values.entries) {
                val granted = entry.value
                if (granted != null) {
                    consentValues.putString(entry.key.key, if (granted) "granted" else "denied")
                }
            }
            bundle.putAll(consentValues)
            // The DMA consent is worked out from the stored DMA consent for this app and the
            // general consent read just above.
            val dmaConsent = service.dmaConsentFor(appId, service.storedDmaConsent(appId), consent, IndexedSupplier(15))
            val dmaValues = Bundle()
            for (entry in dmaConsent.values.entries) {
                val granted = entry.value
                if (granted != null) {
                    dmaValues.putString(entry.key.key, if (granted) "granted" else "denied")
                }
            }
            // is_dma_region and cps_display_str are added only when the DMA consent supplies them,
            // so either key can be missing.
            val isDmaRegion = dmaConsent.isDmaRegion
            if (isDmaRegion != null) {
                dmaValues.putString("is_dma_region", isDmaRegion.toString())
            }
            val displayString = dmaConsent.displayString
            if (displayString != null) {
                dmaValues.putString("cps_display_str", displayString)
            }
            bundle.putAll(dmaValues)
            val adPolicy = service.adPolicy
            MeasurementService.requireInitialized(adPolicy)
            val personalizationDenied: Boolean
            // Decides ad_personalization. If the ad policy blocks personalization, the value is
            // denied. Otherwise a stored _npa user property decides: value 1 means denied, and any
            // other value, such as 0, means granted. With no _npa property, the value is granted
            // only if the app store grants AD_PERSONALIZATION by default.
            if (!adPolicy.isPersonalizationBlocked(appId)) {
                val storage = service.storage
                MeasurementService.requireInitialized(storage)
                val npa = storage.findUserProperty(appId, "_npa")
                personalizationDenied = if (npa != null) {
                    npa.value == 1L
                } else if (appStore.isGrantedByDefault(appId, ConsentType.AD_PERSONALIZATION)) {
                    false
                } else {
                    true
                }
            } else {
                personalizationDenied = true
            }
            bundle.putString("ad_personalization", if (!personalizationDenied) "granted" else "denied")
        }
        return ConsentBundle(bundle)
    }

    /**
     * Makes sure the service is ready and its storage initialized, then returns the properties
     * that storage loads for the app id passed as arg.
     */
    private fun loadProperties(): Any? {
        val binder = owner as ServiceBinder
        binder.service.ensureReady()
        val storage = binder.service.storage
        MeasurementService.requireInitialized(storage)
        return storage.loadProperties(arg as String)
    }

    /**
     * Returns the app instance id only when ANALYTICS_STORAGE is granted both by the stored
     * consent for the app and by the consent settings carried in the request. If either denies it,
     * a notice is logged and null is returned. An empty appId is rejected through Checks first.
     */
    private fun appInstanceId(): Any? {
        val request = arg as AppRequest
        val appId = request.appId
        Checks.requireNotEmpty(appId)
        val service = owner as MeasurementService
        val consent = service.consentFor(appId)
        val analyticsStorage = ConsentType.ANALYTICS_STORAGE
        if (consent.isGranted(analyticsStorage) && ConsentState.parse(100, request.consentSettings).isGranted(analyticsStorage)) {
            return service.appInfoFor(request).appInstanceId()
        }
        service.logger().notice.log("Analytics storage consent denied. Returning null app instance id")
        return null
    }

    private fun queryFlag(): Any? {
        val database = (owner as WorkQueryDao).database as WorkDatabase_Impl
        val query = arg as RoomSQLiteQuery
        val cursor = QueryHelper.query(database, query, false)
        try {
            // The result is true only when the first column of the first row is nonzero: 5 gives
            // true, 0 gives false, and an empty result also gives false.
            return if (cursor.moveToFirst()) cursor.getInt(0) != 0 else false
        } finally {
            // The query itself is released in finalize().
            cursor.close()
        }
    }

    /**
     * Inserts one DriverActivityEntity inside a transaction on the tracking database and returns
     * Unit.
     */
    private fun insertDriverActivity(): Any {
        val dao = owner as DriverActivityDao
        val database: RoomDatabase = dao.database as DatabaseStorage_Impl
        database.beginTransaction()
        try {
            (dao.inserter as EntityInserter).insert(arg as DriverActivityEntity)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
        return Unit
    }

    /**
     * Maps every row to a DriverActivityEntity and returns the list, which is empty when there are
     * no rows.
     */
    private fun loadDriverActivities(): Any {
        val database = (owner as DriverActivityDao).database as DatabaseStorage_Impl
        val query = arg as RoomSQLiteQuery
        val cursor = QueryHelper.query(database, query, false)
        try {
            val idIndex = CursorHelper.columnIndexOrThrow(cursor, "id")
            val timestampIndex = CursorHelper.columnIndexOrThrow(cursor, "timestamp")
            val activityTypeIndex = CursorHelper.columnIndexOrThrow(cursor, "activityType")
            val latitudeIndex = CursorHelper.columnIndexOrThrow(cursor, "latitude")
            val longitudeIndex = CursorHelper.columnIndexOrThrow(cursor, "longitude")
            val storeCodeIndex = CursorHelper.columnIndexOrThrow(cursor, "storeCode")
            val tripIdIndex = CursorHelper.columnIndexOrThrow(cursor, "tripId")
            val shipmentNumberIndex = CursorHelper.columnIndexOrThrow(cursor, "shipmentNumber")
            val isSyncedIndex = CursorHelper.columnIndexOrThrow(cursor, "isSynced")
            // The list is sized from cursor.count, so it does not need to grow during the loop.
            val list = ArrayList<DriverActivityEntity>(cursor.count)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idIndex)
                val timestamp = if (cursor.isNull(timestampIndex)) null else cursor.getString(timestampIndex)
                val activityType = if (cursor.isNull(activityTypeIndex)) null else cursor.getString(activityTypeIndex)
                // Latitude, longitude and id are read without a null check, unlike the text
                // columns.
                val latitude = cursor.getDouble(latitudeIndex)
                val longitude = cursor.getDouble(longitudeIndex)
                val storeCode = if (cursor.isNull(storeCodeIndex)) null else cursor.getString(storeCodeIndex)
                val tripId = if (cursor.isNull(tripIdIndex)) null else cursor.getString(tripIdIndex)
                val shipmentNumber = if (cursor.isNull(shipmentNumberIndex)) null else cursor.getString(shipmentNumberIndex)
                val isSynced = cursor.getInt(isSyncedIndex) != 0
                // timestamp, activityType and storeCode must be non-null in every row, or the !!
                // operator throws NullPointerException. tripId and shipmentNumber may be null.
                list.add(DriverActivityEntity(id, timestamp!!, activityType!!, latitude, longitude, storeCode!!, tripId, shipmentNumber, isSynced))
            }
            return list
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Marks the given driver-activity ids as synced with one UPDATE statement, executed inside a
     * transaction after the SQL is compiled and bound.
     */
    private fun markDriverActivitiesSynced(): Any {
        val builder = StringBuilders.of("UPDATE driver_activity SET isSynced = 1 WHERE id IN (")
        @Suppress("UNCHECKED_CAST")
        val ids = arg as List<Long?>
        // Adds one comma-separated placeholder per id, so three ids give "IN (?,?,?)" once the
        // closing parenthesis is appended.
        appendPlaceholders(builder, ids.size)
        val sql = builder.append(")").toString()
        val database: RoomDatabase = (owner as DriverActivityDao).database as DatabaseStorage_Impl
        val statement = database.compileStatement(sql)
        // Statement parameters are numbered from 1, so the first id binds to index 1. A null id is
        // bound as SQL NULL.
        var index = 1
        for (id in ids) {
            if (id == null) {
                statement.bindNull(index)
            } else {
                statement.bindLong(index, id)
            }
            index++
        }
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
        return Unit
    }

    /**
     * Inserts one TrackingLocationEntity inside a transaction on the tracking database and returns
     * Unit.
     */
    private fun insertTrackingLocation(): Any {
        val dao = owner as TrackingLocationDao
        val database: RoomDatabase = dao.database as DatabaseStorage_Impl
        database.beginTransaction()
        try {
            (dao.inserter as EntityInserter).insert(arg as TrackingLocationEntity)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
        return Unit
    }

    /**
     * Picks the job by opCode. Every write branch returns Unit, and reads return an entity, a list
     * or null.
     */
    override fun call(): Any? = when (opCode) {
        // Inserts every entity in the list through the EntityDao inserter in a single transaction,
        // so a failure on any element rolls back the whole list.
        0 -> {
            val dao = owner as EntityDao
            val database: RoomDatabase = dao.database as ChatDatabase_Impl
            database.beginTransaction()
            try {
                (dao.inserter as InsertAdapter).insertAll(arg as List<*>)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            Unit
        }
        1 -> {
            val dao = owner as EntityDao
            // The shared delete statement is acquired, its first parameter is bound to the key in
            // arg, and it is run inside a transaction. The outer finally releases it even if the
            // transaction fails, so it can be acquired again.
            val statement: SharedSQLiteStatement = dao.deleteStatement as BoundStatement
            val database: RoomDatabase = dao.database as ChatDatabase_Impl
            val bound = statement.acquire()
            bound.bindString(1, arg as String)
            try {
                database.beginTransaction()
                try {
                    bound.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                statement.release(bound)
            }
            Unit
        }
        // Runs the detector's processor on the input while a trace section is open, and returns
        // the processor's list.
        2 -> {
            val input = owner as DetectionInput
            val task: BaseTask = arg as DetectorTask
            TraceSupport.prepare()
            TraceSupport.prepare()
            val section: TraceSection
            if (!java.lang.Boolean.parseBoolean("")) {
                section = DisabledTraceSection.instance
            } else {
                // Named sections are kept in a map. The section for this name is created once, on
                // first use, and reused after that.
                val sections = TraceSection.sections
                if (sections["detectorTaskWithResource#run"] == null) {
                    sections["detectorTaskWithResource#run"] = TraceSection("detectorTaskWithResource#run")
                }
                section = sections["detectorTaskWithResource#run"] as TraceSection
            }
            section.start()
            val result: List<*>
            try {
                result = task.processor.process(input)
            } catch (e: Throwable) {
                try {
                    section.close()
                } catch (closeError: Throwable) {
                    e.addSuppressed(closeError)
                }
                throw e
            }
            section.close()
            result
        }
        // Reads every channel config and attaches the related rows that dao.loadRelations loads,
        // keyed by channelType. It returns a list that is empty when no rows match. The read runs
        // inside one transaction so both queries see the same data.
        3 -> {
            val query = arg as RoomSQLiteQuery
            val dao = owner as ChannelConfigDao
            val database: RoomDatabase = dao.database as ChatDatabase_Impl
            database.beginTransaction()
            try {
                val cursor = QueryHelper.query(database, query, true)
                try {
                    val channelTypeIndex = CursorHelper.columnIndexOrThrow(cursor, "channelType")
                    val createdAtIndex = CursorHelper.columnIndexOrThrow(cursor, "createdAt")
                    val updatedAtIndex = CursorHelper.columnIndexOrThrow(cursor, "updatedAt")
                    val nameIndex = CursorHelper.columnIndexOrThrow(cursor, "name")
                    val typingEventsIndex = CursorHelper.columnIndexOrThrow(cursor, "isTypingEvents")
                    val readEventsIndex = CursorHelper.columnIndexOrThrow(cursor, "isReadEvents")
                    val connectEventsIndex = CursorHelper.columnIndexOrThrow(cursor, "isConnectEvents")
                    val searchIndex = CursorHelper.columnIndexOrThrow(cursor, "isSearch")
                    val reactionsEnabledIndex = CursorHelper.columnIndexOrThrow(cursor, "isReactionsEnabled")
                    val threadEnabledIndex = CursorHelper.columnIndexOrThrow(cursor, "isThreadEnabled")
                    val mutesIndex = CursorHelper.columnIndexOrThrow(cursor, "isMutes")
                    val uploadsEnabledIndex = CursorHelper.columnIndexOrThrow(cursor, "uploadsEnabled")
                    val urlEnrichmentEnabledIndex = CursorHelper.columnIndexOrThrow(cursor, "urlEnrichmentEnabled")
                    val customEventsEnabledIndex = CursorHelper.columnIndexOrThrow(cursor, "customEventsEnabled")
                    val pushNotificationsEnabledIndex = CursorHelper.columnIndexOrThrow(cursor, "pushNotificationsEnabled")
                    val messageRetentionIndex = CursorHelper.columnIndexOrThrow(cursor, "messageRetention")
                    val maxMessageLengthIndex = CursorHelper.columnIndexOrThrow(cursor, "maxMessageLength")
                    val automodIndex = CursorHelper.columnIndexOrThrow(cursor, "automod")
                    val automodBehaviorIndex = CursorHelper.columnIndexOrThrow(cursor, "automodBehavior")
                    val blocklistBehaviorIndex = CursorHelper.columnIndexOrThrow(cursor, "blocklistBehavior")
                    val relations = RelationMap<String, ArrayList<Any?>>(0)
                    while (cursor.moveToNext()) {
                        val key = cursor.getString(channelTypeIndex)
                        if (!relations.containsKey(key)) {
                            relations.put(key, ArrayList())
                        }
                    }
                    // The second loop uses moveToNext from the current position. Without this
                    // rewind the cursor would still be past the last row, and no configs would be
                    // built.
                    cursor.moveToPosition(-1)
                    dao.loadRelations(relations)
                    val list = ArrayList<ChannelConfigEntity>(cursor.count)
                    while (cursor.moveToNext()) {
                        val channelType = cursor.getString(channelTypeIndex)
                        val createdAt = DateConverter.toDate(if (cursor.isNull(createdAtIndex)) null else cursor.getLong(createdAtIndex))
                        val updatedAt = DateConverter.toDate(if (cursor.isNull(updatedAtIndex)) null else cursor.getLong(updatedAtIndex))
                        val name = cursor.getString(nameIndex)
                        val typingEvents = cursor.getInt(typingEventsIndex) != 0
                        val readEvents = cursor.getInt(readEventsIndex) != 0
                        val connectEvents = cursor.getInt(connectEventsIndex) != 0
                        val search = cursor.getInt(searchIndex) != 0
                        val reactionsEnabled = cursor.getInt(reactionsEnabledIndex) != 0
                        val threadEnabled = cursor.getInt(threadEnabledIndex) != 0
                        val mutes = cursor.getInt(mutesIndex) != 0
                        val uploadsEnabled = cursor.getInt(uploadsEnabledIndex) != 0
                        val urlEnrichmentEnabled = cursor.getInt(urlEnrichmentEnabledIndex) != 0
                        val customEventsEnabled = cursor.getInt(customEventsEnabledIndex) != 0
                        val pushNotificationsEnabled = cursor.getInt(pushNotificationsEnabledIndex) != 0
                        val messageRetention = cursor.getString(messageRetentionIndex)
                        val maxMessageLength = cursor.getInt(maxMessageLengthIndex)
                        val automod = cursor.getString(automodIndex)
                        val automodBehavior = cursor.getString(automodBehaviorIndex)
                        val blocklistBehavior = cursor.getString(blocklistBehaviorIndex)
                        val config = ChannelConfigInnerEntity(
                            channelType, createdAt, updatedAt, name, typingEvents, readEvents, connectEvents, search,
                            reactionsEnabled, threadEnabled, mutes, uploadsEnabled, urlEnrichmentEnabled,
                            customEventsEnabled, pushNotificationsEnabled, messageRetention, maxMessageLength, automod,
                            automodBehavior, blocklistBehavior,
                        )
                        // Each config gets the relation list collected for its channelType in the
                        // first pass, so configs with the same type share one list.
                        list.add(ChannelConfigEntity(config, relations[cursor.getString(channelTypeIndex)]))
                    }
                    database.setTransactionSuccessful()
                    list
                } finally {
                    cursor.close()
                    query.release()
                }
            } finally {
                database.endTransaction()
            }
        }
        // Inserts one ChannelConfigInnerEntity inside a transaction and returns Unit.
        4 -> {
            val dao = owner as ChannelConfigDao
            val database: RoomDatabase = dao.database as ChatDatabase_Impl
            database.beginTransaction()
            try {
                (dao.inserter as InsertAdapter).insert(arg as ChannelConfigInnerEntity)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            Unit
        }
        // Deletes through the CleanupDao shared statement, binding the string key in arg as
        // parameter 1. It follows the same acquire, transaction and release order as branch 1.
        5 -> {
            val dao = owner as CleanupDao
            val statement: SharedSQLiteStatement = dao.deleteStatement as BoundStatement
            val database: RoomDatabase = dao.database as ChatDatabase_Impl
            val bound = statement.acquire()
            bound.bindString(1, arg as String)
            try {
                database.beginTransaction()
                try {
                    bound.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                statement.release(bound)
            }
            Unit
        }
        // Inserts every poll in the ArrayList through the PollDao inserter in one transaction.
        6 -> {
            val dao = owner as PollDao
            val database: RoomDatabase = dao.database as ChatDatabase_Impl
            database.beginTransaction()
            try {
                (dao.inserter as InsertAdapter).insertAll(arg as ArrayList<*>)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            Unit
        }
        // Reads at most one poll, with no transaction, and returns null when there are no rows.
        // JSON list columns that are NULL, zero-length or the text null become empty lists. Any
        // other text is parsed with the matching adapter, and checkNotNull rejects a parse that
        // yields null.
        7 -> {
            val dao = owner as PollDao
            val database = dao.database as ChatDatabase_Impl
            val votesConverter = dao.votesConverter as VoteConverter
            val query = arg as RoomSQLiteQuery
            val cursor = QueryHelper.query(database, query, false)
            try {
                val idIndex = CursorHelper.columnIndexOrThrow(cursor, "id")
                val nameIndex = CursorHelper.columnIndexOrThrow(cursor, "name")
                val descriptionIndex = CursorHelper.columnIndexOrThrow(cursor, "description")
                val optionsIndex = CursorHelper.columnIndexOrThrow(cursor, "options")
                val votingVisibilityIndex = CursorHelper.columnIndexOrThrow(cursor, "votingVisibility")
                val enforceUniqueVoteIndex = CursorHelper.columnIndexOrThrow(cursor, "enforceUniqueVote")
                val maxVotesAllowedIndex = CursorHelper.columnIndexOrThrow(cursor, "maxVotesAllowed")
                val allowUserSuggestedOptionsIndex = CursorHelper.columnIndexOrThrow(cursor, "allowUserSuggestedOptions")
                val allowAnswersIndex = CursorHelper.columnIndexOrThrow(cursor, "allowAnswers")
                val voteCountsByOptionIndex = CursorHelper.columnIndexOrThrow(cursor, "voteCountsByOption")
                val votesIndex = CursorHelper.columnIndexOrThrow(cursor, "votes")
                val ownVotesIndex = CursorHelper.columnIndexOrThrow(cursor, "ownVotes")
                val createdAtIndex = CursorHelper.columnIndexOrThrow(cursor, "createdAt")
                val updatedAtIndex = CursorHelper.columnIndexOrThrow(cursor, "updatedAt")
                val closedIndex = CursorHelper.columnIndexOrThrow(cursor, "closed")
                val answersIndex = CursorHelper.columnIndexOrThrow(cursor, "answers")
                if (cursor.moveToFirst()) {
                    val id = cursor.getString(idIndex)
                    val name = cursor.getString(nameIndex)
                    val description = cursor.getString(descriptionIndex)
                    val optionsJson = if (cursor.isNull(optionsIndex)) null else cursor.getString(optionsIndex)
                    val optionsConverter = dao.optionsConverter as JsonConverter
                    val options = checkNotNull(
                        if (optionsJson != null && optionsJson.length != 0 && optionsJson != "null") {
                            optionsConverter.adapter.fromJson(optionsJson) as List<*>?
                        } else {
                            emptyList<Any?>()
                        }
                    ) {
                        "Expected NON-NULL 'java.util.List<io.getstream.chat.android.offline.repository.domain.message.internal.OptionEntity>', but it was NULL."
                    }
                    val votingVisibility = cursor.getString(votingVisibilityIndex)
                    val enforceUniqueVote = cursor.getInt(enforceUniqueVoteIndex) != 0
                    val maxVotesAllowed = cursor.getInt(maxVotesAllowedIndex)
                    val allowUserSuggestedOptions = cursor.getInt(allowUserSuggestedOptionsIndex) != 0
                    val allowAnswers = cursor.getInt(allowAnswersIndex) != 0
                    val voteCountsJson = if (cursor.isNull(voteCountsByOptionIndex)) null else cursor.getString(voteCountsByOptionIndex)
                    // The vote-count map must convert to non-null, or the read fails with the
                    // given message.
                    val voteCounts = checkNotNull((dao.voteCountConverter as MapAdapters).toIntMap(voteCountsJson)) {
                        "Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL."
                    }
                    val votesJson = if (cursor.isNull(votesIndex)) null else cursor.getString(votesIndex)
                    val votesAdapter = votesConverter.adapter
                    val votes = checkNotNull(
                        if (votesJson != null && votesJson.length != 0 && votesJson != "null") {
                            votesAdapter.fromJson(votesJson) as List<*>?
                        } else {
                            emptyList<Any?>()
                        }
                    ) {
                        "Expected NON-NULL 'java.util.List<io.getstream.chat.android.offline.repository.domain.message.internal.VoteEntity>', but it was NULL."
                    }
                    val ownVotesJson = if (cursor.isNull(ownVotesIndex)) null else cursor.getString(ownVotesIndex)
                    val ownVotes = checkNotNull(
                        if (ownVotesJson != null && ownVotesJson.length != 0 && ownVotesJson != "null") {
                            votesAdapter.fromJson(ownVotesJson) as List<*>?
                        } else {
                            emptyList<Any?>()
                        }
                    ) {
                        "Expected NON-NULL 'java.util.List<io.getstream.chat.android.offline.repository.domain.message.internal.VoteEntity>', but it was NULL."
                    }
                    // createdAt and updatedAt must both be present. A NULL in either column makes
                    // checkNotNull throw, so the poll is not returned.
                    val createdAt = checkNotNull(
                        DateConverter.toDate(if (cursor.isNull(createdAtIndex)) null else cursor.getLong(createdAtIndex))
                    ) {
                        "Expected NON-NULL 'java.util.Date', but it was NULL."
                    }
                    val updatedAt = checkNotNull(
                        DateConverter.toDate(if (cursor.isNull(updatedAtIndex)) null else cursor.getLong(updatedAtIndex))
                    ) {
                        "Expected NON-NULL 'java.util.Date', but it was NULL."
                    }
                    val closed = cursor.getInt(closedIndex) != 0
                    val answersJson = if (cursor.isNull(answersIndex)) null else cursor.getString(answersIndex)
                    val answersConverter = dao.answersConverter as SortConverter
                    val answers = checkNotNull(
                        if (answersJson != null && answersJson.length != 0 && answersJson != "null") {
                            answersConverter.adapter.fromJson(answersJson) as List<*>?
                        } else {
                            emptyList<Any?>()
                        }
                    ) {
                        "Expected NON-NULL 'java.util.List<io.getstream.chat.android.offline.repository.domain.message.internal.AnswerEntity>', but it was NULL."
                    }
                    // rows casts each parsed list to the entity's element type without checking
                    // the elements.
                    PollEntity(
                        id, name, description, rows(options), votingVisibility, enforceUniqueVote, maxVotesAllowed,
                        allowUserSuggestedOptions, allowAnswers, voteCounts, rows(votes), rows(ownVotes), createdAt, updatedAt,
                        closed, rows(answers),
                    )
                } else {
                    null
                }
            } finally {
                cursor.close()
                query.release()
            }
        }
        // Delegates to queryMessage, which returns one message with its reactions and attachments,
        // or null.
        8 -> queryMessage()
        // Inserts one QueryChannelsEntity inside a transaction and returns Unit.
        9 -> {
            val dao = owner as QueryChannelsDao
            val database: RoomDatabase = dao.database as ChatDatabase_Impl
            database.beginTransaction()
            try {
                (dao.inserter as InsertAdapter).insert(arg as QueryChannelsEntity)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            Unit
        }
        // Reads at most one query-channels entity inside a transaction and returns null when there
        // are no rows.
        10 -> {
            val query = arg as RoomSQLiteQuery
            val dao = owner as QueryChannelsDao
            val database: RoomDatabase = dao.database as ChatDatabase_Impl
            database.beginTransaction()
            try {
                val cursor = QueryHelper.query(database, query, false)
                try {
                    val idIndex = CursorHelper.columnIndexOrThrow(cursor, "id")
                    val filterIndex = CursorHelper.columnIndexOrThrow(cursor, "filter")
                    val querySortIndex = CursorHelper.columnIndexOrThrow(cursor, "querySort")
                    val cidsIndex = CursorHelper.columnIndexOrThrow(cursor, "cids")
                    val entity = if (cursor.moveToFirst()) {
                        val id = cursor.getString(idIndex)
                        val filterJson = if (cursor.isNull(filterIndex)) null else cursor.getString(filterIndex)
                        val filterConverter = dao.filterConverter as JsonConverter
                        // A NULL, zero-length or null-text filter column becomes
                        // NeutralFilterObject. Any other text is parsed into a map and passed to
                        // FilterMapper. Text that parses to null leaves the filter null, and
                        // checkNotNull then rejects the row.
                        val filter: FilterObject? = if (filterJson != null && filterJson.length != 0 && filterJson != "null") {
                            val map = filterConverter.adapter.fromJson(filterJson) as Map<*, *>?
                            if (map != null) FilterMapper.fromMap(map) else null
                        } else {
                            NeutralFilterObject
                        }
                        checkNotNull(filter) {
                            "Expected NON-NULL 'io.getstream.chat.android.models.FilterObject', but it was NULL."
                        }
                        val querySortJson = if (cursor.isNull(querySortIndex)) null else cursor.getString(querySortIndex)
                        // querySort is not null-checked, while cids must convert to a non-null
                        // list.
                        val querySort = (dao.sortConverter as SortConverter).toQuerySort(querySortJson)
                        val cidsJson = if (cursor.isNull(cidsIndex)) null else cursor.getString(cidsIndex)
                        val cids = checkNotNull((dao.listConverter as E1_2).M0(cidsJson)) {
                            "Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL."
                        }
                        QueryChannelsEntity(id, filter, querySort, cids)
                    } else {
                        null
                    }
                    database.setTransactionSuccessful()
                    entity
                } finally {
                    cursor.close()
                    query.release()
                }
            } finally {
                database.endTransaction()
            }
        }
        // Inserts one SyncStateEntity inside a transaction and returns Unit.
        11 -> {
            val dao = owner as SyncStateDao
            val database: RoomDatabase = dao.database as ChatDatabase_Impl
            database.beginTransaction()
            try {
                (dao.inserter as InsertAdapter).insert(arg as SyncStateEntity)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            Unit
        }
        // Delegates to querySyncState, which returns the first sync-state row or null.
        12 -> querySyncState()
        // Branches 13 to 15 write records: 13 inserts one RecordEntity, 14 inserts a whole
        // ArrayList in one transaction, and 15 deletes by the string key in arg.
        13 -> {
            val dao = owner as RecordDao
            val database: RoomDatabase = dao.database as ChatDatabase_Impl
            database.beginTransaction()
            try {
                (dao.inserter as InsertAdapter).insert(arg as RecordEntity)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            Unit
        }
        14 -> {
            val dao = owner as RecordDao
            val database: RoomDatabase = dao.database as ChatDatabase_Impl
            database.beginTransaction()
            try {
                (dao.inserter as InsertAdapter).insertAll(arg as ArrayList<*>)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            Unit
        }
        15 -> {
            val dao = owner as RecordDao
            // Same acquire, bind, transaction and release order as branch 1. The statement is
            // released even when the delete throws.
            val statement: SharedSQLiteStatement = dao.deleteStatement as BoundStatement
            val database: RoomDatabase = dao.database as ChatDatabase_Impl
            val bound = statement.acquire()
            bound.bindString(1, arg as String)
            try {
                database.beginTransaction()
                try {
                    bound.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                statement.release(bound)
            }
            Unit
        }
        // Inserts every ItemEntity in the list in one transaction. Branch 17 inserts a single item
        // instead.
        16 -> {
            val dao = owner as ItemDao
            val database: RoomDatabase = dao.database as ChatDatabase_Impl
            database.beginTransaction()
            try {
                (dao.inserter as InsertAdapter).insertAll(arg as List<*>)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            Unit
        }
        // Branches 17 to 28 delegate to the private methods above, each of which casts owner and
        // arg for its own job.
        17 -> insertItem()
        18 -> sendOrDeleteReports()
        19 -> finalizeSession()
        20 -> runCrashWorker()
        21 -> consentBundle()
        22 -> loadProperties()
        23 -> appInstanceId()
        24 -> queryFlag()
        25 -> insertDriverActivity()
        26 -> loadDriverActivities()
        27 -> markDriverActivitiesSynced()
        28 -> insertTrackingLocation()
        else -> {
            // Every opCode not matched above, including 29 and negative values, ends up here. One
            // acquired update statement is bound and executed for each entity in turn, then
            // released in finally. The whole batch shares one transaction, so a failure on any
            // entity rolls back all earlier updates.
            val dao = owner as TrackingLocationDao
            val database: RoomDatabase = dao.database as DatabaseStorage_Impl
            database.beginTransaction()
            try {
                val updater = dao.updater as UpdateAdapter
                val entities = arg as ArrayList<*>
                val statement = updater.acquire()
                try {
                    for (entity in entities) {
                        updater.bind(statement, entity)
                        statement.executeUpdateDelete()
                    }
                } finally {
                    updater.release(statement)
                }
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            Unit
        }
    }

    /** A list read from a JSON column, typed as the entity's list of rows. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> rows(list: List<*>): MutableList<T> = list as MutableList<T>

    /**
     * Does nothing for any opCode but 24, because every other query branch releases its query in
     * its own finally block.
     */
    fun finalize() {
        when (opCode) {
            // The flag query of opCode 24 stays open while the callable may run again.
            24 -> (arg as RoomSQLiteQuery).release()
        }
    }
}
