// Plain stand-in for a bundled library's shrunk connection helper that chat.flow.TransactionCallable's cases 10-12 call; nothing in the tree shows what it connects or returns.
package app.gms.connection

/** Takes a holder's snapshot and returns no result, since nothing shows what the library builds from it. */
object ConnectionManager {
    fun connect(snapshot: Any?): Any? = null
}
