package I1

/**
 * Stands in for the compiled click handler of an editor menu item under its obfuscated name: a
 * tap on [item] runs the menu's [action] (which closes it).
 */
class k(
    private val item: qf.c_2,
    private val host: D2.r_2,
    private val editor: Any?,
    private val selection: Ef.R0_2,
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() = action()
}
