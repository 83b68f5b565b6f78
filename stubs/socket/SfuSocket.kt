package socket

import io.getstream.android.video.generated.models.VideoEvent
import okio.ByteString
import result.Failure
import result.Outcome

/*
 * Stand in for Stream Video's SFU socket message types under their renamed names.
 */

/** Turns the SFU socket's binary frames into events and events into frames. */
interface SfuMessageCodec {
    /** The event in [raw], or the error that kept it from being read. */
    fun decode(raw: ByteArray): Outcome

    /** The frame that sends [event]. */
    fun encode(event: VideoEvent): ByteString
}

/** A frame that held an event. */
class SocketEvent(val event: VideoEvent)

/** A frame that held the SFU's error ([error]) and how to reconnect after it ([details]). */
class SocketError(val error: Failure, val details: Any?)
