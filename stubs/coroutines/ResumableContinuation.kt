package coroutines

/**
 * A cancellable continuation under its renamed name: the served kotlinx CancellableContinuation,
 * of any value type.
 */
typealias ResumableContinuation = kotlinx.coroutines.CancellableContinuation<Nothing>
