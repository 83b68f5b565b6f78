package shimmer

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/*
 * Compose members under the field names the decompiled shimmer draw lambda reads them by.
 */

/** The draw scope whose canvas and size a content draw scope draws with: the scope itself. */
val ContentDrawScope.canvasDrawScope: DrawScope
    get() = this

/** The state that holds an animated value (the animation's value delegate): the state itself. */
val <T> State<T>.valueState: State<T>
    get() = this
