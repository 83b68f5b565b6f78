package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import composecall.callComposable

/** The app's drawables as the compiled dialog content loads them, with an explicit Composer. */
object Drawables {
    /** The painter of drawable [id] (painterResource). */
    fun load(id: Int, composer: Composer): Painter = callComposable(composer, 0) { painterResource(id) }
}
