/*
 * Draws a box filled with the default shimmer brush, so [modifier] alone sets its size and place.
 */
package placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composecall.callComposable
import shimmer.Shimmer
import chat.ui.shimmerBrush

/**
 * A box filled with [shimmer]'s sweeping band, in the form the compiled image plugins call it, with
 * an explicit [composer]; it takes the place of an image that is still loading.
 */
@Suppress("UNUSED_PARAMETER")
fun ShimmerBox(modifier: Modifier, shimmer: Shimmer, composer: Composer, changed: Int) {
    callComposable(composer, 0) {
        // Without a size in [modifier], the empty box measures to zero and nothing shows.
        Box(modifier.background(shimmerBrush()))
    }
}
