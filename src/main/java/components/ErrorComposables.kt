package components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.presentation.compose.ModifierLambda
import composecall.callComposable

/** The error screens' composables in their compiled form (explicit Composer and changed mask). */
object ErrorComposables {

    /**
     * An empty box in the size that [content] gives a plain Modifier: [content] is one of the
     * modifier-building kinds of [ModifierLambda] (half the screen, or 1.5 times the theme's
     * dimension), so this reserves the error layout's space.
     */
    fun ModifierContent(content: ModifierLambda, composer: Composer, changed: Int) {
        callComposable(composer, changed) {
            Box(modifier = content.invoke(Modifier, currentComposer, 0) as Modifier)
        }
    }
}
