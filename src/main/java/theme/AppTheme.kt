/*
 * Draws a caller's content inside MaterialTheme when the caller passes its Composer explicitly,
 * and holds the call screens' size, colour and style sets.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * The app's Material theme, which MainActivity's content is drawn in.
 */
object AppTheme {

    /**
     * Draws [content] (a composable lambda) in the Material theme, with an explicit composer as
     * the decompiled caller passes it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun text(changed: Int, content: Any, composer: Composer, darkTheme: Boolean) {
        // The composable body is invoked through its (Composer, Int) shape on the caller's
        // composer. Inside MaterialTheme, currentComposer is the active composer, and the content
        // lambda is invoked on it with a changed mask of 0.
        val body: @Composable () -> Unit = {
            MaterialTheme {
                (content as (Composer, Int) -> Unit).invoke(currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The call screens' sizes. */
    val dimens = CallDimens()

    /** The call screens' colours. */
    val colors = CallColors()

    /** The call screens' text styles. */
    val typography = CallTypography()
}
