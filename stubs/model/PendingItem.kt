// Plain stand-in for an item a session runner processes; its caller only hands it on.
package model

/** An item waiting to be processed, carrying its [value]. */
class PendingItem(@JvmField val value: Any?)
