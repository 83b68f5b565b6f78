// Stands in for a bundled library's pending action on a target (shrunk; nothing names the library).
package pending

/** An action that waits to run on [target]. */
class PendingAction(val target: Any?)
