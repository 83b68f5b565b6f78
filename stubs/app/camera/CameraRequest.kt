// Plain stand-in for a bundled library's shrunk holder that chat.flow.TransactionCallable's case 10 reads; nothing in the tree shows more of it.
package app.camera

/** Holds the [snapshot] that case 10 hands to ConnectionManager.connect. */
class CameraRequest(@JvmField val snapshot: Any?)
