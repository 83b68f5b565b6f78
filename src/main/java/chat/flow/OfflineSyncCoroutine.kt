/*
 * Packs several unrelated suspending jobs behind one function type: caseIndex picks the job, and
 * the untyped slots owner, input and extra carry its arguments, each cast to the type that case
 * expects. Callers build an instance and then invoke it; a slot of the wrong type fails with
 * ClassCastException at the cast. The jobs insert channels and users, update channel and thread
 * rows, write thread items and threads, query calls, re-register a push device, upload a file and
 * update a state holder. Database writes go through withDatabaseTransaction or executeOnDatabase,
 * given a task object that carries the DAO.
 */
package chat.flow

import androidx.compose.material3.internal.a_2
import io.getstream.result.call.doOnResult as withResultHandler
import io.getstream.chat.android.client.ChatClient
import client.DeviceResultHandler
import io.getstream.android.video.generated.models.QueryCallsRequest
import io.getstream.chat.android.models.Device
import logging.LogPriority
import motion.StateSnapshotBlock
import motion.TargetUpdateTask
import motion.UpdateAction
import push.DeviceManager
import push.StoredDevice
import io.getstream.result.Result
import state.StateHolder
import storage.ListWriteTask
import app.support.ThreadRepository
import app.chat.media.ChatFileUploader as FileUploader
import chat.offline.UserRepository
import app.call.ui.MultipartHelper.fileBody as createFilePart
import app.call.ui.MultipartHelper.textBody as createTextPart
import util.executeOnDatabase
import app.call.ui.MultipartHelper.toResult as toUploadedFile
import util.withDatabaseTransaction
import app.call.member.CallSession
import java.io.File
import java.util.Date
import kotlin.coroutines.Continuation

/**
 * Each runCase method fixes which slot holds what; case 5, for example, reads the thread items
 * from owner, the threads from input and the repository from extra.
 */
class OfflineSyncCoroutine(
    val caseIndex: Int,
    val owner: Any?,
    val input: Any?,
    val extra: Any?
) : suspend () -> Any? {
    /**
     * The launcher's form: the same work as a suspending block, with caseIndex last. [completion]
     * is the continuation slot of the compiled form; callers pass null.
     */
    constructor(owner: Any?, input: Any?, extra: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, owner, input, extra)

    /**
     * Call query form: case 2 with no owner, the session in input and the request in extra.
     */
    constructor(callSession: CallSession, request: QueryCallsRequest) : this(2, null, callSession, request)

    // Runs the work selected by caseIndex; any index above 7 runs the last case.
    override suspend operator fun invoke(): Any? = when (caseIndex) {
        0 -> runCase0()
        1 -> runCase1()
        2 -> runCase2()
        3 -> runCase3()
        4 -> runCase4()
        5 -> runCase5()
        6 -> runCase6()
        7 -> runCase7()
        else -> runCase8()
    }

    /**
     * Logs the DB and cache counts at verbose level, then writes the entities in one transaction;
     * extra is cast to ArrayList only when verbose logging is on, and an empty input opens no
     * transaction.
     */
    suspend fun runCase0(): Unit {
        val channels = this.owner as ChatRepository
        val entities = this.input as ArrayList<*>
        val log = channels.logger()
        if (log.validator.isLoggable(LogPriority.VERBOSE, log.tag)) {
            log.output.log(
                LogPriority.VERBOSE,
                log.tag,
                "[insertChannels] inserting ${entities.size} entities on DB, updated ${(this.extra as ArrayList<*>).size} on cache",
                null
            )
        }
        if (entities.isNotEmpty()) {
            val channelDao = channels.channelDao
            withDatabaseTransaction(channelDao.database, InsertTask(channelDao, 0, entities))
        }
    }

    /**
     * Updates the channel DAO in a transaction with the date from extra and the string from input;
     * runCase4 passes the same kinds of value to DaoUpdateTask in the opposite order.
     */
    suspend fun runCase1(): Unit {
        val channelDao = (this.owner as ChatRepository).channelDao
        withDatabaseTransaction(channelDao.database, DaoUpdateTask(channelDao, this.extra as Date, this.input as String, 0))
    }

    /**
     * Returns the queryCalls result unchanged, scoped to the session id of the CallSession in
     * input.
     */
    suspend fun runCase2(): Any? {
        val callSession = this.input as CallSession
        return callSession.apiClient.videoApi().queryCalls(callSession.getSessionId(), this.extra as QueryCallsRequest)
    }

    /**
     * Replaces the push device: removes the current one, registers the device from input, and only
     * on success stores the user id, token and provider fields taken from extra in preferences.
     */
    suspend fun runCase3(): Unit {
        val sessionManager = this.owner as DeviceManager
        val device = this.input as Device
        val log = sessionManager.logger()
        if (log.validator.isLoggable(LogPriority.DEBUG, log.tag)) {
            log.output.log(LogPriority.DEBUG, log.tag, "[updateDeviceIfNecessary] device: $device", null)
        }
        // The removal result is only logged; registration goes ahead whatever it holds.
        val removeResult = sessionManager.removeDevice()
        val log2 = sessionManager.logger()
        if (log2.validator.isLoggable(LogPriority.VERBOSE, log2.tag)) {
            log2.output.log(LogPriority.VERBOSE, log2.tag, "[updateDeviceIfNecessary] removed: $removeResult", null)
        }
        val client = ChatClient.instance()
        val registerResult = client.api.addDevice(device)
            .withResultHandler(client.scope, DeviceResultHandler(device, 0))
            .await()
        if (registerResult is Result.Success) {
            val storedDevice = this.extra as StoredDevice
            sessionManager.preferences.edit()
                .putString("user_id", storedDevice.userId)
                .putString("token", storedDevice.token)
                .putString("push_provider", storedDevice.pushProvider)
                .putString("push_provider_name", storedDevice.pushProviderName)
                .commit()
            val providerKey = device.pushProvider.key
            val log3 = sessionManager.logger()
            if (log3.validator.isLoggable(LogPriority.INFO, log3.tag)) {
                log3.output.log(
                    LogPriority.INFO,
                    log3.tag,
                    "[updateDeviceIfNecessary] device registered with token($providerKey): ${device.token}",
                    null
                )
            }
        } else {
            // Any non-success result lands here, and preferences are left as they were.
            val log4 = sessionManager.logger()
            if (log4.validator.isLoggable(LogPriority.ERROR, log4.tag)) {
                log4.output.log(
                    LogPriority.ERROR,
                    log4.tag,
                    "[updateDeviceIfNecessary] failed registering device ${registerResult.errorOrNull()?.message}",
                    null
                )
            }
        }
    }

    /**
     * Thread counterpart of runCase1, with the string from input before the date from extra.
     */
    suspend fun runCase4(): Unit {
        val threadDao = (this.owner as ThreadRepository).threadDao
        withDatabaseTransaction(threadDao.database, DaoUpdateTask(threadDao, this.input as String, this.extra as Date, 1))
    }

    /**
     * Writes thread items from owner, then threads from input, each in its own executeOnDatabase
     * call and skipped when its list is empty.
     */
    suspend fun runCase5(): Unit {
        val entities = this.extra as ThreadRepository
        val entity = this.owner as List<*>
        if (entity.isNotEmpty()) {
            val threadItemDao = entities.threadItemDao
            executeOnDatabase(threadItemDao.database, ListWriteTask(threadItemDao, 5, entity))
        }
        val loadedThreads = this.input as List<*>
        if (loadedThreads.isNotEmpty()) {
            val threadDao = entities.threadDao
            executeOnDatabase(threadDao.database, ListWriteTask(threadDao, 4, loadedThreads))
        }
    }

    /**
     * User counterpart of runCase0; extra may be any Collection for the cache count, and
     * InsertTask gets 16 where channels get 0.
     */
    suspend fun runCase6(): Unit {
        val userRepository = this.owner as UserRepository
        val entities = this.input as ArrayList<*>
        val log = userRepository.logger
        if (log.validator.isLoggable(LogPriority.VERBOSE, log.tag)) {
            log.output.log(
                LogPriority.VERBOSE,
                log.tag,
                "[insertUsers] inserting ${entities.size} entities on DB, updated ${(this.extra as Collection<*>).size} on cache",
                null
            )
        }
        if (entities.isNotEmpty()) {
            val userDao = userRepository.userDao
            withDatabaseTransaction(userDao.database, InsertTask(userDao, 16, entities))
        }
    }

    /**
     * Sends the file in input as a file part with extra as a text part and wraps the converted
     * response in Result.Success; an exception thrown by upload propagates rather than becoming a
     * failure result.
     */
    suspend fun runCase7(): Any {
        val fileData = this.owner as FileUploader
        val response = fileData.repository.upload(createFilePart(this.input as File), createTextPart(this.extra as String), null)
        return Result.Success(toUploadedFile(response))
    }

    /**
     * Stores input in the holder before building the snapshot block and the task that uses the
     * UpdateAction from extra, then passes both to a_2.a.
     */
    suspend fun runCase8(): Unit {
        val stateHolder = this.owner as StateHolder
        stateHolder.updateValue(this.input)
        val snapshotBlock = StateSnapshotBlock(stateHolder, 1)
        val updateTask = TargetUpdateTask(this.extra as UpdateAction, stateHolder, null)
        a_2.a(snapshotBlock, updateTask)
    }
}
