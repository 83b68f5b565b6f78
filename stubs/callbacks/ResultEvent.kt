// Plain stand-in for a bundled library's result event under a renamed name.
package callbacks

import eventbus.Event

/** Plain stand-in for the [Event] that carries a call's result; nothing shows its members. */
interface ResultEvent : Event
