/* Plain stand-in for a renamed holder of one optional action (DispatchLambda kind 3). */
package app.action

/** Holds [onAction], run when the holder's action fires; nothing runs while it is null. */
class ActionHolder(var onAction: (() -> Any?)? = null)
