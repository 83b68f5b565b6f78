package app.paint

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.asAndroidPathEffect

/**
 * Stands in for the bundled Compose graphics' Android path effect under its shrunk name: the
 * platform effect that a Compose path effect wraps.
 */
object DashEffect {
    /** The platform path effect of [effect]. */
    fun nativeEffect(effect: PathEffect): android.graphics.PathEffect = effect.asAndroidPathEffect()
}
