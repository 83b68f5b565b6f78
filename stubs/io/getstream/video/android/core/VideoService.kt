/*
 * Every change to a Record is made under the object's lock and ends with sync, which rewrites the
 * state flows of each client's copy of that call; events are sent after the lock is let go.
 * Records are never removed, only marked ended.
 */
package io.getstream.video.android.core

import Ef.C_2
import Ef.l1_2
import Ef.x0
import Zf.q_2
import io.getstream.android.video.generated.models.CallAcceptedEvent
import io.getstream.android.video.generated.models.CallRecording
import io.getstream.android.video.generated.models.ListRecordingsResponse
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User as ChatUser
import io.getstream.android.video.generated.models.CallRejectedEvent
import io.getstream.android.video.generated.models.CustomVideoEvent
import io.getstream.result.Error
import io.getstream.result.Result
import io.getstream.video.android.model.User
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stands in for Stream's video service (no service can be had): the calls of the process, kept in
 * memory. A client's call ([C_2]) hands what its user does to it; it keeps each call's members,
 * custom data, answers and who is in it, brings every client's copy of the call up to date and
 * sends the call's events, to the call's subscriptions and to each client's. The calls named
 * "...As" are what another member of a call would do from a device of their own.
 */
object VideoService {

    /** One call as the service keeps it. */
    private class Record(val cid: String, val createdBy: String) {
        val members = LinkedHashSet<String>()
        var custom: Map<String, Any?> = emptyMap()
        var ringing = false
        val accepted = HashSet<String>()
        val rejected = HashSet<String>()
        val joined = HashSet<String>()
        var endedAt: Long? = null
        /** When a member other than the caller first answered; null for a call never answered. */
        var connectedAt: Long? = null
        /** The call's finished recordings, oldest first. */
        val recordings = ArrayList<CallRecording>()
        /** When the recording under way started; null while the call is not being recorded. */
        var recordingSince: Long? = null
    }

    private val records = HashMap<String, Record>()
    private val users = HashMap<String, User>()
    private val copies = CopyOnWriteArrayList<C_2>()
    private val recordingStates = HashMap<String, MutableStateFlow<Boolean>>()

    /** Whether call [cid] is being recorded, as a call screen's recording indicator watches it. */
    fun recording(cid: String): StateFlow<Boolean> = synchronized(this) { recordingFlag(cid) }

    private fun recordingFlag(cid: String): MutableStateFlow<Boolean> =
        recordingStates.getOrPut(cid) { MutableStateFlow(records[cid]?.recordingSince != null) }

    /** The copy of call [type]:[id] that [client] holds, made on first ask. */
    fun call(client: StreamVideo, type: String, id: String): C_2 = synchronized(this) {
        users[client.user.id] = client.user
        copies.firstOrNull { it.client === client && it.type == type && it.id == id }
            ?: C_2(type, id, client).also { copy ->
                copies += copy
                // A copy made after the call exists is brought up to date at once; a copy made
                // earlier gets the call's state at the next sync.
                records[copy.cid]?.let { sync(it) }
            }
    }

    /** The copies of calls that [client] holds. */
    fun callsOf(client: StreamVideo): List<C_2> = copies.filter { it.client === client }

    /** Makes [user]'s name known, for the member lists of the calls they are in. */
    fun addUser(user: User) = synchronized(this) { users[user.id] = user }

    /**
     * Creates [call] with its client's user and [memberIds] as members and [custom] as its data,
     * and rings the others when [ring]. The client needs a token.
     */
    suspend fun create(call: C_2, memberIds: List<String>, custom: Map<String, Any?>, ring: Boolean): Result<C_2> {
        val client = call.client as? Ef.O1_2 ?: return Result.Failure(Error.GenericError("No video client"))
        if (client.token().isBlank()) return Result.Failure(Error.GenericError("No token for the video client"))
        synchronized(this) {
            val record = records.getOrPut(call.cid) { Record(call.cid, client.user.id) }
            record.members += client.user.id
            record.members += memberIds
            record.custom = custom
            record.ringing = ring
            sync(record)
        }
        return Result.Success(call)
    }

    /**
     * A call that user [from] places from their own device, ringing [memberIds]; returns its cid.
     */
    fun ringAs(from: User, type: String, id: String, memberIds: List<String>, custom: Map<String, Any?> = emptyMap()): String =
        synchronized(this) {
            users[from.id] = from
            val record = Record("$type:$id", from.id)
            record.members += from.id
            record.members += memberIds
            record.custom = custom
            record.ringing = true
            record.joined += from.id
            records[record.cid] = record
            sync(record)
            record.cid
        }

    /** [call]'s user answers it. */
    fun accept(call: C_2): Result<C_2> = answer(call.cid, call.client!!.user.id)?.let { Result.Success(call) }
        ?: Result.Failure(Error.GenericError("No such call"))

    /** User [userId] answers call [cid] from their own device, and so is in the call. */
    fun acceptAs(cid: String, userId: String) {
        answer(cid, userId)
        synchronized(this) { records[cid]?.let { it.joined += userId; sync(it) } }
    }

    private fun answer(cid: String, userId: String): Record? {
        val record = synchronized(this) {
            val record = records[cid] ?: return null
            record.accepted += userId
            record.ringing = false
            // Only the first answer sets connectedAt, so the call length posted to chat runs from
            // it.
            if (record.connectedAt == null) record.connectedAt = System.currentTimeMillis()
            sync(record)
            record
        }
        send(cid, CallAcceptedEvent(cid, userId))
        return record
    }

    /** [call]'s user refuses it (or cancels their own); a call that then has no one left ends. */
    fun reject(call: C_2, reason: String?): Result<C_2> {
        rejectAs(call.cid, call.client!!.user.id)
        return Result.Success(call)
    }

    /**
     * User [userId] refuses call [cid]. The call ends when its caller cancels it or when every
     * other member has refused it.
     */
    fun rejectAs(cid: String, userId: String) {
        val ends = synchronized(this) {
            val record = records[cid] ?: return
            record.rejected += userId
            record.joined -= userId
            // Example: caller A rings B and C; B refusing leaves the call going, C refusing too
            // ends it, and A cancelling ends it at once.
            userId == record.createdBy || record.members.all { it == record.createdBy || it in record.rejected }
        }
        send(cid, CallRejectedEvent(cid))
        if (ends) end(cid)
    }

    /** [call]'s user joins it: the call gets a session and becomes the client's active call. */
    fun join(call: C_2): Result<C_2> {
        val client = call.client ?: return Result.Failure(Error.GenericError("No video client"))
        synchronized(this) {
            val record = records[call.cid] ?: return Result.Failure(Error.GenericError("No such call"))
            if (record.endedAt != null) return Result.Failure(Error.GenericError("The call has ended"))
            record.joined += client.user.id
            call.session = record
            call.n.o0.value = client.user
            call.n.joined.value = true
            sync(record)
        }
        l1_2.c.value = call
        return Result.Success(call)
    }

    /** [call]'s user leaves it; a call with at most one user left in it ends. */
    fun leave(call: C_2) {
        val ends = synchronized(this) {
            val record = records[call.cid] ?: return
            record.joined -= call.client!!.user.id
            call.session = null
            call.n.joined.value = false
            // With the caller and one callee in the call, either one leaving leaves one joined, so
            // the call ends.
            record.endedAt == null && record.joined.size <= 1
        }
        l1_2.c.compareAndSet(call, null)
        if (ends) end(call.cid)
    }

    /** Ends call [cid] for everyone in it, as its last member leaving or a member ending it does. */
    fun end(cid: String) {
        synchronized(this) {
            val record = records[cid] ?: return
            if (record.endedAt != null) return
            record.endedAt = System.currentTimeMillis()
            record.ringing = false
            record.joined.clear()
            finishRecording(record)
            sync(record)
            record
        }.let { postHistory(it) }
        send(cid, q_2())
    }

    /**
     * Leaves the ended call's history in its chat room, as the service does for a room's call: a
     * message from the caller with a "call" attachment whose `timestamp` is the call's length in
     * seconds (0 for a call that was never answered). A call's id names its room as
     * `<userId>--<roomId>--<uuid>`; a call of no room, or a room the chat service lacks, leaves none.
     */
    private fun postHistory(record: Record) {
        // For id u1--room7--abc the room is room7; an id that does not split into three parts
        // posts nothing.
        val roomId = record.cid.substringAfter(':').split("--").takeIf { it.size == 3 }?.get(1) ?: return
        val chat = runCatching { ChatClient.instance() }.getOrNull() ?: return
        // Example: answered at 10 000 ms and ended at 75 500 ms gives 65 seconds, the remainder
        // dropped.
        val seconds = record.connectedAt?.let { ((record.endedAt ?: it) - it) / 1000 } ?: 0L
        val caller = users[record.createdBy]
        chat.receiveMessage(
            "messaging:$roomId",
            Message(
                id = "call-${record.cid.substringAfter(':')}",
                attachments = mutableListOf(Attachment(type = "call", extraData = mapOf("timestamp" to seconds.toInt()))),
                user = ChatUser(id = record.createdBy, name = caller?.name.orEmpty()),
            ),
        )
    }

    /**
     * Where the recordings' files are served: the service keeps a call's recording at
     * `<recordingBase><call id>/<file name>`. A local address, so no run fetches from a host.
     */
    @Volatile
    var recordingBase: String = "http://127.0.0.1/video/recordings/"

    /** User [userId] starts recording call [cid], as a member with the right does from their device. */
    fun startRecordingAs(cid: String, userId: String) {
        synchronized(this) {
            val record = records[cid] ?: return
            if (record.endedAt == null && record.recordingSince == null) {
                record.recordingSince = System.currentTimeMillis()
                recordingFlag(cid).value = true
            }
        }
    }

    /** User [userId] stops recording call [cid]; the service keeps what was recorded as a file. */
    fun stopRecordingAs(cid: String, userId: String) {
        synchronized(this) { records[cid]?.let { finishRecording(it) } }
    }

    /** Keeps the recording under way of [record]'s call, if any, as one of its recordings. */
    private fun finishRecording(record: Record) {
        val since = record.recordingSince ?: return
        record.recordingSince = null
        recordingFlag(record.cid).value = false
        val id = record.cid.substringAfter(':')
        // For cid default:x begun at 1000 ms this gives rec_default_x_1000.mp4, served under
        // recordingBase followed by x/.
        val filename = "rec_${record.cid.substringBefore(':')}_${id}_$since.mp4"
        record.recordings += CallRecording(
            endTime = OffsetDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), ZoneOffset.UTC),
            filename = filename,
            startTime = OffsetDateTime.ofInstant(Instant.ofEpochMilli(since), ZoneOffset.UTC),
            url = "$recordingBase$id/$filename",
        )
    }

    /** The finished recordings of [call], oldest first; a call the service lacks has none. */
    fun listRecordings(call: C_2): Result<ListRecordingsResponse> = synchronized(this) {
        Result.Success(ListRecordingsResponse("0ms", records[call.cid]?.recordings?.toList().orEmpty()))
    }

    /** User [userId] sends call [cid] a custom event carrying [custom]. */
    fun sendCustomEventAs(cid: String, userId: String, custom: Map<String, Any?>) {
        send(cid, CustomVideoEvent(custom))
    }

    /** The custom data of call [cid]. */
    fun customOf(cid: String): Map<String, Any?> = synchronized(this) { records[cid]?.custom.orEmpty() }

    /** The members of call [cid]. */
    fun membersOf(cid: String): Set<String> = synchronized(this) { records[cid]?.members?.toSet().orEmpty() }

    /** The cids of the calls, oldest first. */
    fun cids(): List<String> = synchronized(this) { records.keys.toList() }

    /** Hands [event] to the subscriptions of every copy of call [cid] and of every client. */
    private fun send(cid: String, event: Any) {
        val targets = copies.filter { it.cid == cid }
        targets.forEach { it.fire(event) }
        targets.mapNotNull { it.client }.distinct().forEach { client -> client.x0.forEach { it.onEvent(event) } }
    }

    /** Brings every client's copy of [record]'s call up to date. */
    private fun sync(record: Record) {
        for (copy in copies.filter { it.cid == record.cid }) {
            val me = copy.client?.user?.id
            copy.n.members.value = record.members.map { MemberState(users[it] ?: User(id = it)) }
            copy.n.custom.value = record.custom
            copy.n.P.value = record.endedAt
            // Example: caller A rings B and C, and both refuse, so the call ends unanswered: A
            // sees RejectedByAll, while B and C see Idle.
            copy.n.ringing.value = when {
                record.endedAt != null ->
                    if (me == record.createdBy && record.accepted.isEmpty() && record.members.any { it != me } &&
                        record.members.all { it == me || it in record.rejected }
                    ) RingingState.RejectedByAll else RingingState.Idle
                me == record.createdBy -> if (record.accepted.isNotEmpty()) RingingState.Active
                    else if (record.ringing) RingingState.Outgoing else RingingState.Idle
                me in record.accepted -> RingingState.Active
                record.ringing && me !in record.rejected -> RingingState.Incoming
                else -> RingingState.Idle
            }
        }
    }
}
