package events

import io.getstream.android.video.generated.models.VideoEvent
import stream.video.sfu.models.Error
import stream.video.sfu.models.WebsocketReconnectStrategy

/**
 * Stands in for Stream Video's SFU error event under its renamed name: the [error] the SFU sent,
 * null when it sent none, and the reconnect strategy it asked for ([details]).
 */
class SfuErrorEvent(val error: Error?, val details: WebsocketReconnectStrategy) : VideoEvent()
