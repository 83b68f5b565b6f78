/*
 * Stands in for the analytics SDK's log message supplier of its module checks under its renamed
 * name; nothing in the tree shows its messages, so it names the step by [kind].
 */
package app.support

/** The log message of step [kind] of the module check for [target]. */
class CoreControllerLogSupplier2(private val target: Any?, private val kind: Int) : () -> Any {
    override fun invoke(): Any = "Core_ModuleCheck step $kind"
}
