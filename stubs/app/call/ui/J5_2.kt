package app.call.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import composecall.callComposable

/**
 * Stands in for Stream Video's floating participant video under its obfuscated name, in the
 * compiled form the call content calls it (explicit Composer and changed mask).
 */
object J5_2 {

    /**
     * [participant]'s video as a small tile floating in the top end corner of the call's box
     * [scope], in [style]. A call's media tracks are a device here, so the tile is the video's
     * dark surface.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(scope: BoxScope, participant: Ef.R0_2, style: rf.w_2, composer: Composer, changed: Int) {
        callComposable(composer, 0) {
            with(scope) {
                Box(
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(16.dp)
                        .size(width = 90.dp, height = 160.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color.Black),
                )
            }
        }
    }
}
