// Stands in for the thread composer's "also send to channel" state of Stream Chat Compose under a renamed name.
package channelsend

/** Whether a thread reply is also to be sent to the channel. */
data class AlsoSendToChannelState(val checked: Boolean)
