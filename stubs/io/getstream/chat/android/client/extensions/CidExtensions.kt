package io.getstream.chat.android.client.extensions

/**
 * Stands in for Stream Chat's cid helper (io.getstream.chat.android.client.extensions): splits a
 * channel's cid "type:id" into its type and id. A cid without ":" is not a channel's.
 */
fun String.cidToTypeAndId(): Pair<String, String> {
    val separator = indexOf(':')
    require(separator > 0 && separator < length - 1) { "cid needs to be in the format channelType:channelId. For example, messaging:123" }
    return substring(0, separator) to substring(separator + 1)
}
