/*
 * Keeps a call's per-track subscriptions and per-session visibility in concurrent maps. It owns a
 * supervisor-backed scope on the Default dispatcher, in which `CallDetails` and the visibility
 * collectors run. `updateState` is the one place the name and media session change, and it derives
 * the timer's start from whether a session is held. `trackVisibleItems` diffs each emitted key
 * list against the previous one to mark tiles visible or invisible.
 */
package app.call.member

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import app.rtc.AudioDeviceHost
import logging.LogConfig
import logging.TaggedLogger
import kotlinx.coroutines.launch
import stream.video.sfu.models.TrackType
import visibility.Visibility

/**
 * A video call as the call screens hold it, named by [cid]. It keeps which participant tracks the
 * screens want received (per session, renderer sink and track type) and which participants are on
 * screen, so the call's media connection subscribes only to what is shown.
 */
class CallState(val cid: String) {
    /**
     * Keys are "session/sink/trackValue". For example, session "a", sink "b" and track value 2
     * give "a/b/2". A later call with the same key overwrites the earlier flag.
     */
    private val enabledTracks = ConcurrentHashMap<String, Boolean>()
    private val visibilities = ConcurrentHashMap<String, Visibility>()
    /**
     * `SupervisorJob` keeps one failing child from cancelling its siblings, so a failure in
     * visibility tracking leaves `CallDetails`' flows running.
     */
    private val visibilityScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Runs the one job that feeds a shown call's signals into this state (ActionLambda kind 20). */
    @JvmField
    val controller = Controller(visibilityScope)

    /** The call's media session, once it has joined; null before that. */
    @JvmField
    var rtcSession: rtc.RtcSession? = null

    /** The call's display name, as its screens title it; null until one is given. */
    @JvmField
    var name: String? = null

    /** Where the call's monitors log. */
    val logContext = logging.LogContext("Video:Call")

    private val logger = TaggedLogger("Video:Call", LogConfig.logger, LogConfig.validator)

    /** The call's tagged logger, as its renderers log through it. */
    fun logContext(): TaggedLogger = logger

    /** The call's WebRTC factory: its audio device callbacks and the EGL context of its renderers. */
    val sfu = AudioDeviceHost()

    /** How long the call has lasted, as the audio call screen counts it. */
    val timer = CallTimer()

    /** Who is in the call, as its screens lay the participants out. */
    val state = CallParticipantsState()

    /** The participants as a screen-share layout reads them: everyone, and the one it features. */
    val details = CallDetails(state, visibilityScope)

    /** The call's audio output. */
    val deviceManager = AudioDeviceManager()

    /** Turns the [trackType] track of participant [sessionId] on or off for renderer [sinkId]. */
    fun setTrackEnabled(sessionId: String, sinkId: String, trackType: TrackType, enabled: Boolean) {
        // The track type enters the key by its numeric value, so two types with distinct values
        // never share an entry.
        enabledTracks["$sessionId/$sinkId/${trackType.value}"] = enabled
    }

    /**
     * Updates what the call holds: a non-null [name] or [session] replaces the held one, and
     * [clearName] or [clearSession] drops it (a call that leaves gives up its media session). The
     * call's [timer] starts when it first holds a session and stops when it gives it up.
     */
    suspend fun updateState(name: String?, session: rtc.RtcSession?, clearName: Boolean, clearSession: Boolean): CallState {
        // A clear flag wins over a new value: `clearName = true` with name "x" leaves `name` null.
        if (clearName) this.name = null else if (name != null) this.name = name
        if (clearSession) rtcSession = null else if (session != null) rtcSession = session
        // The start is set to now when the first session arrives and kept while any session stays,
        // including across a replacement session. It is reset to null only when the session is
        // dropped.
        timer.startedAt.value = if (rtcSession == null) null else timer.startedAt.value ?: System.currentTimeMillis().milliseconds
        return this
    }

    /**
     * Follows which participant tiles a call screen shows: each list that [visibleKeys] emits holds
     * the session ids on screen, which become visible while the ones dropped since become
     * invisible. It runs until the call's screens stop emitting.
     */
    fun trackVisibleItems(visibleKeys: Flow<List<Any>>) {
        // Each call launches its own collector in the call's scope.
        visibilityScope.launch {
            // Starts empty, so the first list only marks keys visible.
            var shown = emptySet<String>()
            visibleKeys.collect { keys ->
                val now = keys.map { it.toString() }.toSet()
                (shown - now).forEach { setVisibility(it, Visibility.INVISIBLE) }
                // Keys are compared by `toString`. For example, shown {a, b} followed by keys [b,
                // c] makes a invisible and marks b and c visible; b is simply written again.
                now.forEach { setVisibility(it, Visibility.VISIBLE) }
                // The current set becomes the baseline for the next emission's diff.
                shown = now
            }
        }
    }

    /** Records whether participant [sessionId] is on screen. */
    fun setVisibility(sessionId: String, visibility: Visibility) {
        visibilities[sessionId] = visibility
    }

    /** The [scope] a call state's signal job runs in, and that [job] while it runs. */
    class Controller(val scope: CoroutineScope) {
        @JvmField
        var job: kotlinx.coroutines.Job? = null
    }
}

/**
 * The timer of a call: [startedAt] is when its media session joined, as a time since the epoch
 * ([calltime.CallClock]'s clock), and null while it has none.
 */
class CallTimer {
    /**
     * A point in time since the epoch, not a length. Elapsed call time is now minus this value.
     */
    val startedAt: MutableStateFlow<Duration?> = MutableStateFlow(null)
}
