package mapper

import events.SfuErrorEvent
import io.getstream.android.video.generated.models.VideoEvent
import stream.video.sfu.event.SfuEvent

/**
 * Stands in for Stream Video's mapper from SFU protocol events to its event types under its
 * renamed name. An error payload becomes [SfuErrorEvent]; any other payload an [UnknownSfuEvent].
 */
object SfuEventMapper {

    @JvmStatic
    fun map(event: SfuEvent): VideoEvent {
        // Only errors are mapped, while Stream's mapper gives each payload type its own event.
        val error = event.error ?: return UnknownSfuEvent(event)
        return SfuErrorEvent(error.error, error.reconnect_strategy)
    }

    /** An SFU event whose payload the client does not read. */
    class UnknownSfuEvent(val event: SfuEvent) : VideoEvent()
}
