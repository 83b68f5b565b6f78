package chatclient

import eventbus.EventsObservable

/** Plain stand-in for the chat client's core under its renamed name: it owns the [eventsObservable]. */
class ClientCore(val eventsObservable: EventsObservable)
