// A plain stand-in, under its obfuscated name, for a text field's pending keyboard request.
package l0

/** Holds the continuation waiting for the keyboard action; [i] takes it out, or null. */
class e_2 {
    private var pending: Any? = null

    fun set(continuation: Any?) {
        pending = continuation
    }

    fun i(): Any? = pending.also { pending = null }
}
