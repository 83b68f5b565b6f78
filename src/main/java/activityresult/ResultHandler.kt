package activityresult

/**
 * Receives the result of a launched activity-result contract (for example a permission request);
 * the result arrives untyped and the receiver casts it to what its contract returns.
 */
interface ResultHandler {
    /** Called once with the contract's result. */
    fun onPermissionResult(result: Any?)
}
