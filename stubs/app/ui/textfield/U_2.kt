// Plain stand-in, under its obfuscated name, for a bundled text field's input state as the merged
// lambda (navigation/ComposeActionLambda, kind 10) reads it.
package app.ui.textfield

/**
 * A text field's input state: [b] whether it has focus, [d] its edit processor, [t] its value
 * callback, [u] its IME action callback and [e] its running input session (null when none).
 */
class U_2 {
    @JvmField
    var hasFocus: Boolean = false

    @JvmField
    var d: Any? = null

    @JvmField
    var t: Any? = null

    @JvmField
    var u: Any? = null

    @JvmField
    var e: Any? = null

    fun b(): Boolean = hasFocus
}
