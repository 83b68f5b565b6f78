// Plain stand-in, under its obfuscated name, for a bundled text field's edit command callback.
package F0

import kotlin.jvm.internal.Ref

/**
 * The edit command callback of [kind] over the text field's [processor] and value callback
 * [onValueChange], for the session that [session] will hold; it keeps the last command it took.
 */
class c_2(
    @JvmField val processor: Any?,
    @JvmField val onValueChange: Any?,
    @JvmField val session: Ref.ObjectRef<Any?>,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    @JvmField
    var last: Any? = null

    override fun invoke(commands: Any?) {
        last = commands
    }
}
