/*
 * Builds a Channel from a channel response, copying only its name and members.
 */
package channels

import io.getstream.chat.android.client.api2.model.response.ChannelResponse
import io.getstream.chat.android.models.Channel

/** Turns the chat API's channel payloads into the app's channel model. */
class ChannelMapper {
    fun mapResponse(response: ChannelResponse): Channel =
        Channel(name = response.name, members = response.members)
}
