/* Stands in for CameraX's exception of an operation that was cancelled, under its renamed name. */
package camera

/** An operation was cancelled; [cause] is the cancellation. */
class CancelledOperationException(message: String, cause: Throwable?) : Exception(message, cause)
