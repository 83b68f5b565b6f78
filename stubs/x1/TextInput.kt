// Plain stand-ins, under their obfuscated names, for Compose's text input service, its platform
// side and an input session, as the merged lambda (navigation/ComposeActionLambda, kind 10) uses
// them; there is no input method to talk to here.
package x1

import java.util.concurrent.atomic.AtomicReference

/**
 * The platform's text input: [b] starts input of a value; it keeps what was started, which an
 * input method would edit.
 */
class TextInputPlatform {
    @JvmField
    var value: B_2? = null

    @JvmField
    var options: m_2? = null

    @JvmField
    var onEditCommand: Any? = null

    @JvmField
    var onImeAction: Any? = null

    /** Starts input of [value] with [options], edits going to [onEditCommand], actions to [onImeAction]. */
    fun b(value: B_2, options: m_2, onEditCommand: Any?, onImeAction: Any?) {
        // Compose's platform input service opens input with the input method here; this stub only
        // stores the arguments.
        this.value = value
        this.options = options
        this.onEditCommand = onEditCommand
        this.onImeAction = onImeAction
    }
}

/** The text input service: [a] its platform side, [b] its current session. */
class C_2(@JvmField val a: TextInputPlatform = TextInputPlatform()) {
    @JvmField
    val b = AtomicReference<H_2?>(null)
}

/** An input session of [service] on [platform]. */
class H_2(@JvmField val service: C_2, @JvmField val platform: TextInputPlatform)
