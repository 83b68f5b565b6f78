package Wc

import androidx.compose.runtime.MutableState

/**
 * Plain stand-in for a merged click lambda class under its obfuscated name; nothing in the tree
 * shows its body. Kind 4 captures a callback ([callback]) and a state ([state]), and a click
 * hands the state's current value to the callback.
 */
class s_2(private val kind: Int, private val callback: Any?, private val state: Any?) : fh.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        (callback as (Any?) -> Any?).invoke((state as MutableState<*>).value)
        return Unit
    }
}
