/*
 * Wraps a click callback in an object that carries a kind tag.
 */
package chat.preview

/**
 * A click handler remembered for one of the poll dialog's labels: it runs [action]. The [kind]
 * tells the labels apart (8 the dialog's first label, 9 its second).
 */
class ClickAction(val kind: Int, private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
