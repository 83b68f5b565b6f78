package callbacks

/**
 * Holds the listeners that an effect registers and removes again when it leaves the composition.
 */
class CallbackHolder {
    /** The registered listeners, in registration order. */
    val callbacks: MutableList<Function1<*, *>> = mutableListOf()
}
