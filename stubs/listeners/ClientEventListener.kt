package listeners

import app.event.ChatEvent

/** Stands in for the chat client's event listener under its renamed name: takes each event it is given. */
fun interface ClientEventListener {
    fun onEvent(event: ChatEvent)
}
