// Plain stand-in for a bundled library's event type under a renamed name.
package eventbus

/** Plain stand-in for a bundled library's event; nothing in the tree shows its members. */
interface Event
