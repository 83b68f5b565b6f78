package xi

/** kotlinx.coroutines' CancellableContinuation of Unit, as a recomposer's waiting work is resumed. */
typealias ResumableContinuation = kotlinx.coroutines.CancellableContinuation<Unit>
