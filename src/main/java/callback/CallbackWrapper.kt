package callback

/** A callback of [kind] with the object that handles it, handed to a posted task as its source. */
class CallbackWrapper(val kind: Int, val callback: Any?)
