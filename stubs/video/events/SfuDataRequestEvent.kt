package video.events

import io.getstream.android.video.generated.models.VideoEvent
import okio.ByteString

/**
 * Stands in for Stream Video's event that carries a request to the SFU under its renamed name:
 * [sfuRequest] is the request as it goes on the wire.
 */
class SfuDataRequestEvent(val sfuRequest: SfuRequest) : VideoEvent() {

    /** Stands in for Stream Video's generated SFU request message: its encoded [bytes]. */
    class SfuRequest(val bytes: ByteString) {
        fun encodeByteString(): ByteString = bytes
    }
}
