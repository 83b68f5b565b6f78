package io.getstream.chat.android.client.api2.model.response

/**
 * Stands in for Stream Chat's `QueryChannelsResponse` (the channel query's reply), which no
 * registry serves: the matching [channels] in the order the query gave them.
 */
data class QueryChannelsResponse(
    val channels: List<ChannelResponse> = emptyList(),
)
