package callstate

/** Stands in for the permission library's default result callbacks under their renamed name. */
object CallStateCallbacks {
    /** The default answer handler of a permission request: it does nothing with the answer. */
    val defaultResult: (Boolean) -> Unit = {}
}
