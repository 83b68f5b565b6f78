package app.call.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/*
 * The call layouts' reads of the call's flows: each is collected only while the screen's
 * lifecycle is at least started, so a call in the background recomposes nothing.
 */

/** [flow]'s value as state, starting from its current value. */
@Composable
fun <T> rememberLifecycleState(flow: StateFlow<T>): State<T> = flow.collectAsStateWithLifecycle()

/** [flow]'s latest value as state, [defaultValue] until it emits. */
@Composable
fun <T> rememberLifecycleValue(flow: Flow<T>, defaultValue: T): State<T> = flow.collectAsStateWithLifecycle(defaultValue)
