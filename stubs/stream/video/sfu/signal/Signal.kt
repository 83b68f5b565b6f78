/*
 * Unlike the SDK's signal service, which sends each request to the SFU, LocalSignalService makes
 * no network call: it keeps the candidates and mute states in memory and answers every request
 * with no error.
 */
package stream.video.sfu.signal

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import stream.video.sfu.models.Error
import stream.video.sfu.models.ICETrickle
import stream.video.sfu.models.TrackType

/*
 * Stand in for Stream Video's generated SFU signal service and its messages (the SDK is not
 * served, and no SFU can be had): the requests a call's media session sends to the SFU, and an
 * in-memory SFU that answers them.
 */

/** Tells the SFU the mute state of each of session [session_id]'s tracks. */
data class UpdateMuteStatesRequest(
    val session_id: String = "",
    val mute_states: List<TrackMuteState> = emptyList(),
)

/** The SFU's answer to an [ICETrickle]; [error] is set when it refused the candidate. */
data class ICETrickleResponse(val error: Error? = null)

/** The SFU's answer to an [UpdateMuteStatesRequest]; [error] is set when it refused the states. */
data class UpdateMuteStatesResponse(val error: Error? = null)

/** The SFU's signal API that a media session's requests go through. */
interface SignalServerService {
    /** Hands the SFU one ICE candidate of the session's peer connection. */
    suspend fun iceTrickle(iCETrickle: ICETrickle): ICETrickleResponse

    /** Tells the SFU which of the session's tracks are muted. */
    suspend fun updateMuteStates(updateMuteStatesRequest: UpdateMuteStatesRequest): UpdateMuteStatesResponse
}

/**
 * An SFU in memory: it keeps each session's ICE candidates, in the order they came, and the last
 * mute state of each of its tracks, and answers every request without an error.
 */
class LocalSignalService : SignalServerService {
    /** The candidates each session has sent, by session id. */
    val candidates = ConcurrentHashMap<String, MutableList<ICETrickle>>()

    /** Each session's tracks by type, with whether each is muted. */
    val muteStates = ConcurrentHashMap<String, MutableMap<TrackType, Boolean>>()

    override suspend fun iceTrickle(iCETrickle: ICETrickle): ICETrickleResponse {
        candidates.getOrPut(iCETrickle.session_id) { CopyOnWriteArrayList() } += iCETrickle
        return ICETrickleResponse()
    }

    override suspend fun updateMuteStates(updateMuteStatesRequest: UpdateMuteStatesRequest): UpdateMuteStatesResponse {
        val tracks = muteStates.getOrPut(updateMuteStatesRequest.session_id) { ConcurrentHashMap() }
        for (state in updateMuteStatesRequest.mute_states) tracks[state.track_type] = state.muted
        return UpdateMuteStatesResponse()
    }
}
