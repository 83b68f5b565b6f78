package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

/** Stands in for Compose runtime's StateFlow.collectAsState in its compiled form, under the renamed holder the audio call content calls. */
object StateCollectors {
    /** The current value of [flow] as State, collected on [composer] ([app.compose2.collectAsState]). */
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer, changed: Int): State<T> =
        app.compose2.collectAsState(flow, composer, changed)
}
