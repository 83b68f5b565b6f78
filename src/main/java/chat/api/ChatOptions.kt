package chat.api

/** An option of the chat set up, on or off ([enabled]). */
class ChatOptions(@JvmField val enabled: Boolean)
