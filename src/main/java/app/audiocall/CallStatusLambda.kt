/*
 * Wraps a call status as a `(Composer, Int) -> Unit` lambda. `invoke` hands the composer and its
 * change bits to `callComposable`, which runs `Status` to draw the line. `Status` reads only
 * `text`.
 */
package app.audiocall

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composecall.callComposable

/**
 * The status line of a call screen: [text] (a String or a text holder) centred on the screen.
 * Kind 0 is the status of the ended or failed call, kind 1 the ringing status of an outgoing one.
 */
class CallStatusLambda(
    val text: Any,
    val isInPip: Boolean,
    val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * The composer and `changed` bits pass through untouched, so `callComposable` sees exactly
     * what the caller gave.
     */
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, changed) { Status() }

    @Composable
    private fun Status() {
        Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            // `toString` turns either form of `text` into the shown string, so a holder displays
            // whatever its `toString` returns.
            Text(text = text.toString(), style = ff.k.c.current.h)
        }
    }
}
