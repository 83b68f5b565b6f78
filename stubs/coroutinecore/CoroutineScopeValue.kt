/* kotlinx.coroutines' CoroutineScope under the name WorkManager's renamed foreground job uses. */
package coroutinecore

/** The scope a suspend lambda of the coroutine library runs in. */
typealias CoroutineScopeValue = kotlinx.coroutines.CoroutineScope
