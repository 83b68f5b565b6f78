package requests

/**
 * An action taken on a message's buttons that [chat.api.ChatApi.sendAction] sends to a channel:
 * the message in [channelId] it answers, the action [type] and the form's values.
 */
data class ChannelAction(
    val channelId: String,
    val messageId: String,
    val type: String,
    val formData: Map<Any, Any>,
)
