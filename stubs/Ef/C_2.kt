package Ef

import app.call.member.CallInfo
import io.getstream.android.video.generated.models.ListRecordingsResponse
import io.getstream.android.video.generated.models.OwnCapability
import io.getstream.result.Result
import io.getstream.video.android.core.MemberState
import io.getstream.video.android.core.RingingState
import io.getstream.video.android.core.StreamVideo
import io.getstream.video.android.core.VideoService
import io.getstream.video.android.model.User
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stands in for the bundled Stream Video call under its obfuscated name: one call, [type]:[id],
 * as [client] sees it, with the subscriptions to its events in [e], its state [n] and its
 * [session]. Adders lock on [e]. What the call does ([d] create, [accept], [reject], [join],
 * [leave]) goes to the in-memory [VideoService], which updates the state of every client's copy
 * of the call and sends the call's events.
 */
class C_2(
    val type: String = "default",
    val id: String = "",
    val client: StreamVideo? = null,
) : CallInfo {
    /** The call's event subscriptions. */
    val e: MutableList<y0_2> = ArrayList()

    /** The call's state: who the local user of the call is, its members, ringing and end. */
    val n: CallMembers = CallMembers()

    /** The call's media session; null until the call is joined. */
    @Volatile
    var session: Any? = null

    /** The call's camera; off unless turned on. */
    private val camera = CameraState()

    /** The call cid, "type:id". */
    val cid: String get() = "$type:$id"

    override val state: CallMembers get() = n

    /** The call's camera, under its obfuscated accessor. */
    fun k(): CameraState = camera

    /**
     * Creates the call on the service with the users [memberIds] as members and [custom] as its
     * custom data, and rings the members other than this client's user when [ring].
     */
    suspend fun d(memberIds: List<Any>, custom: Map<String, Any?>, ring: Boolean): Result<C_2> =
        VideoService.create(this, memberIds.map { it.toString() }, custom, ring)

    /** Accepts the ringing call as this client's user. */
    fun accept(): Result<C_2> = VideoService.accept(this)

    /** Rejects the ringing call (or cancels one this user places), which ends it for this user. */
    fun reject(reason: String? = null): Result<C_2> = VideoService.reject(this, reason)

    /** Joins the call: it gets a session and becomes the client's active call. */
    fun join(): Result<C_2> = VideoService.join(this)

    /** Leaves the call; a call that no one else is in then ends. */
    fun leave() {
        VideoService.leave(this)
    }

    /** The call's finished recordings ([sessionId] narrows nothing here: the call has one session). */
    suspend fun listRecordings(sessionId: String? = null): Result<ListRecordingsResponse> = VideoService.listRecordings(this)

    /** Sends the call a custom event carrying [custom], as this client's user (sendCustomEvent). */
    fun v(custom: Map<String, Any?>) {
        VideoService.sendCustomEventAs(cid, client?.user?.id.orEmpty(), custom)
    }

    /** Hands [event] to the call's subscriptions. */
    fun fire(event: Any) {
        val subscriptions = synchronized(e) { e.toList() }
        subscriptions.forEach { it.onEvent(event) }
    }
}

/**
 * The part of a Stream Video call's state that the app reads: [o0] is the call's local user, null
 * until the call knows it; [members] the call's members; [custom] the call's custom data;
 * [ringing] where the call's ringing stands; [joined] whether this client is in the call; [P] the
 * time the call ended (ms), null while it goes on.
 */
class CallMembers : CallInfo.State {
    /** The notification posted for the call, once one is. */
    val F0: java.util.concurrent.atomic.AtomicReference<android.app.Notification?> = java.util.concurrent.atomic.AtomicReference(null)
    val o0: MutableStateFlow<User?> = MutableStateFlow(null)
    val members: MutableStateFlow<List<MemberState>> = MutableStateFlow(emptyList())
    val custom: MutableStateFlow<Map<String, Any?>> = MutableStateFlow(emptyMap())
    val ringing: MutableStateFlow<RingingState> = MutableStateFlow(RingingState.Idle)

    /** [ringing], under the name the ringing call's content reads it by. */
    val statusFlow: kotlinx.coroutines.flow.StateFlow<RingingState> get() = ringing
    val joined: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val P: MutableStateFlow<Long?> = MutableStateFlow(null)

    /** The local participant: [LocalParticipant.Z] gives its state, or null before joining. */
    val p = LocalParticipant()

    class LocalParticipant {
        @Volatile
        var participant: R0_2? = null

        @JvmField
        val Z: () -> R0_2? = { participant }
    }

    /** A member of the default call type may send audio and video. */
    override val ownCapabilities = MutableStateFlow<List<OwnCapability>>(
        listOf(OwnCapability.SendAudio, OwnCapability.SendVideo),
    )
}

/** A call's camera: [i] tells whether it is on. */
class CameraState {
    val i: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
