package callui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** Reads a flow of the call's state as Compose state, so a change recomposes its reader. */
object StateCollector {
    /** [source] as state that follows its value. */
    @Composable
    fun <T> collect(source: StateFlow<T>): State<T> = source.collectAsState()
}
