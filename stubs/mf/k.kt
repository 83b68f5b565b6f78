package mf

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Stands in for Stream Video's compiled singleton lambdas under their obfuscated holder: [a] is
 * the default video renderer of a participant of a call. A call's media tracks are a device
 * here, so the renderer is the video's dark surface.
 */
object k {
    @JvmField
    val a: @Composable (Modifier, Ef.C_2, Ef.R0_2) -> Unit = { modifier, _, _ ->
        Box(modifier.background(Color.Black))
    }
}
