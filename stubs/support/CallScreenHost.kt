package support

import kotlinx.coroutines.CoroutineScope

/**
 * Stands in, under the renamed name Stream Chat's repository factory uses, for the coroutine host
 * that the message and reaction repositories run their work in: a coroutine scope.
 */
interface CallScreenHost : CoroutineScope
