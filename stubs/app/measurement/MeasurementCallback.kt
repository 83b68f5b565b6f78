// Plain stand-in for the measurement SDK's shrunk callback type that chat.flow.TransactionCallable's case 15 casts to; nothing in the tree shows its members.
package app.measurement

/** The callback an entity holds; case 15 only checks that it is there. */
interface MeasurementCallback
