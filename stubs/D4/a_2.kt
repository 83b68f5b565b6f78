package D4

/**
 * Stands in for an obfuscated bundled lambda that an accessibility action runs: it runs [action]
 * and reports the action as handled. [kind] is the bundled lambda's case number.
 */
class a_2(private val kind: Int, private val action: Function0<*>) : () -> Boolean {
    override fun invoke(): Boolean {
        action()
        return true
    }
}
