/* Plain stand-in for a renamed host whose controller is refreshed on an event (DispatchLambda kind 12). */
package app.events

/** Holds the [controller] an event refreshes. */
class EventHost(val controller: Controller)

/** What an event refreshes. */
fun interface Controller {
    fun refresh()
}
