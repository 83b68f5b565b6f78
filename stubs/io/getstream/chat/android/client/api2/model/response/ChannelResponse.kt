package io.getstream.chat.android.client.api2.model.response

import io.getstream.chat.android.models.Member

/**
 * Stands in for Stream Chat's `ChannelResponse` (the channel payload of the chat API), which no
 * registry serves. Holds the fields the app maps: the channel's name and members.
 */
data class ChannelResponse(
    val name: String = "",
    val members: List<Member> = emptyList(),
)
