package app.callbacks2

import input.InputSource

/** Asks for a switch to another input source (touch or keyboard); answers whether it was made. */
fun interface LifecycleAction {

    /** Switches to [source]; false when the switch was refused. */
    fun request(source: InputSource): Boolean
}
