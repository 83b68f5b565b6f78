// Plain stand-in for a bundled library's shrunk holder that chat.flow.TransactionCallable's case 11 reads; nothing in the tree shows more of it.
package app.call.ui

/** Holds the [snapshot] that case 11 hands to ConnectionManager.connect. */
class CallSnapshot(@JvmField val snapshot: Any?)
