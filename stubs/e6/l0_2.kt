package e6

import Ef.C_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Stands in for Stream Video's Compose call content under its obfuscated holder. Nothing in the
 * tree shows more of it than its slots, so [a] draws them: the call's [content] filling the screen
 * above its [controls]. The other parameters (the call, whether video shows, the layout options)
 * pick nothing here.
 */
object l0_2 {
    @Composable
    @JvmStatic
    fun a(
        modifier: Modifier?,
        call: C_2,
        isVideo: Boolean,
        appBar: Any?,
        style: Any?,
        layout: Any?,
        isInPip: Boolean,
        content: ((Composer, Int) -> Unit)?,
        controls: ((Composer, Int) -> Unit)?,
        overlay: Any?,
    ) {
        // appBar, style, layout, isInPip and overlay are ignored in this stub; Stream Video's call
        // content draws the app bar it is given.
        Column(modifier = (modifier ?: Modifier).fillMaxSize().background(ff.k.a.current.t)) {
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) { content?.invoke(currentComposer, 0) }
            controls?.invoke(currentComposer, 0)
        }
    }
}
