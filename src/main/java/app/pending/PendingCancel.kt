/*
 * A volatile single-value cell that starts set to Unit and is cleared to null.
 */
package app.pending

/**
 * Marks a cancel callback that is still owed: [value] is set until the real call has started or
 * the callback has run, and cleared then, so the callback runs at most once.
 */
class PendingCancel {
    @Volatile
    var value: Any? = Unit
}
