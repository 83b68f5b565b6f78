package app.call.ui

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import composecall.callComposable
import java.util.concurrent.TimeUnit

/**
 * Stands in for Play services' Tasks under its obfuscated name, and holds the small composables
 * that the composeui restart lambdas re-call in their compiled form (explicit Composer), written
 * plainly as no file holds them.
 */
object S5_2 {
    /** Waits up to [timeout] for [task] and gives its result, as Tasks.await does. */
    @JvmStatic
    fun j(task: Task<*>?, timeout: Long, unit: TimeUnit): Any? = Tasks.await(task!!, timeout, unit)

    /** A progress indicator, shown while [busy] is true. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(changed: Int, composer: Composer, busy: Boolean) {
        callComposable(composer, 0) { if (busy) CircularProgressIndicator() }
    }

    /** A divider [thickness] dp thick in the packed colour [color]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun h(thickness: Float, color: Long, composer: Composer, changed: Int) {
        callComposable(composer, 0) { HorizontalDivider(thickness = thickness.dp, color = Color(color.toULong())) }
    }

    /**
     * A switch that shows [checked]; a change calls [onOn] or [onOff] by the new value, then hands
     * the value to [onChange].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(
        checked: Boolean,
        onOn: Function0<Any?>,
        onOff: Function0<Any?>,
        onChange: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, 0) {
            Switch(
                checked = checked,
                onCheckedChange = { value ->
                    if (value) onOn() else onOff()
                    onChange(value)
                },
            )
        }
    }
}
