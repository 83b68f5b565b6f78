package dialog

/**
 * A button or dismiss handler of the dialog that [state] shows: it runs the shown dialog's own
 * dismiss handler, which closes it. The login's icon dialog passes [kind] 3 and its action dialog
 * 4; both close the dialog the same way.
 */
class DialogAction(private val state: DialogState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.dialog?.onDismiss?.invoke()
    }
}
