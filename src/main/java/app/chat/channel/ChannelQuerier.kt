package app.chat.channel

import app.query.QueryOptions

/**
 * The chat's channel loader, as the decompiled frame of its suspending load sees it: the frame
 * saves the query options in use, marks the resumption in its label and calls [loadChannels]
 * again with the argument slots empty.
 */
interface ChannelQuerier {

    /** The channels that [filter] selects, one page of them as [options] set it. */
    suspend fun loadChannels(filter: Any?, options: QueryOptions?): Any?
}
