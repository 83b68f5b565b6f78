package events

/** Plain stand-in for the chat client's event under its renamed name: one event of a [type]. */
open class ChatEvent(val type: String)
