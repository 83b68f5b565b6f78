// Plain stand-in for the measurement SDK's shrunk session holder that chat.flow.TransactionCallable's case 14 reads; nothing in the tree shows more of it.
package app.measurement

/** Holds the [sessionId] that case 14 wraps in an o2_2. */
class MeasurementSession(@JvmField val sessionId: Any?)
