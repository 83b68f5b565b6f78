// Plain stand-in for the measurement SDK's shrunk event record that chat.flow.TransactionCallable's case 15 constructor takes and drops; nothing in the tree shows more of it.
package app.measurement

/** An event record; the case 15 callable does not keep it. */
class EventRecord
