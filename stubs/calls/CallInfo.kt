package calls

import app.event.ChatEvent

/** Plain stand-in for a call's info under its renamed name: it carries the chat [event] it came with. */
class CallInfo(val event: ChatEvent)
