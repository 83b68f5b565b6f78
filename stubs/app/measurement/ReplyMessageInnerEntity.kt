// Plain stand-in for the measurement SDK's shrunk client-side entity that chat.flow.TransactionCallable's case 15 prepares (app.support.ReplyMessageInnerEntity is another class); nothing in the tree shows more of it.
package app.measurement

/** The entity a measurement client holds, with its [callback]. */
class ReplyMessageInnerEntity {
    @JvmField
    var callback: Any? = null

    /** Readies the entity; nothing shows any work it does, so it does none. */
    fun prepare() {}
}
