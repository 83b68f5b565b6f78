/*
 * Lets a host pass a DialogState's dismissal as a plain function that defers to the shown model's
 * handler.
 */
package dialog

/**
 * The dismiss request of the dialog that [state] shows: it runs the shown dialog's own dismiss
 * handler (a warning closes; an error that must be answered keeps a handler that does nothing).
 * The login's icon dialog passes [kind] 3 and its action dialog 4; both are handled the same way.
 */
class DialogAction(private val state: DialogState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Read at call time; with no dialog shown it does nothing.
        state.dialog?.onDismiss?.invoke()
    }
}
