package app.views

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The elevation the call screen's popups are drawn with, as the compiled lambdas call it. */
object ElevationModifiers {

    /**
     * [modifier] with a shadow of [elevation] dp in [shape]; [defaults] marks the clip and the
     * shadow colours as left at their defaults.
     */
    @Suppress("UNUSED_PARAMETER")
    fun elevated(modifier: Modifier, elevation: Float, shape: Shape, defaults: Int): Modifier =
        modifier.shadow(elevation.dp, shape)
}
