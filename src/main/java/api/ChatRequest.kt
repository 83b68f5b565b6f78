package api

import io.getstream.chat.android.models.User

/**
 * A chat API request made on behalf of one [user], as chat.channel.ChannelRequestFactory builds
 * it from that user.
 */
class ChatRequest(val user: User)
