// Plain stand-in for a bundled library's shrunk holder that chat.flow.TransactionCallable's case 12 reads; nothing in the tree shows more of it (app.call.member.CallState is another class).
package app.call.ui2

/** Holds the [snapshot] that case 12 hands to ConnectionManager.connect. */
class CallState(@JvmField val snapshot: Any?)
