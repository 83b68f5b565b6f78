// Plain stand-in for the measurement SDK's shrunk client call that chat.flow.TransactionCallable's case 15 holds; nothing in the tree shows more of it.
package app.measurement

/** A call on the measurement [client]. */
class MeasurementCall(@JvmField val client: Client) {

    /** The client side of the call: it connects and holds the [entity] it works on. */
    class Client(@JvmField val entity: ReplyMessageInnerEntity) {
        /** Connects the client; nothing shows a connection to make, so it makes none. */
        fun connect() {}
    }
}
