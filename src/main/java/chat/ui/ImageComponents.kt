/*
 * Shows a 56 dp framed thumbnail whose image Coil loads asynchronously from a string model. It
 * also converts X_2 variance values into ki.h_2 values.
 */
package chat.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import hi.X_2
import theme.borderLighterGrey
import theme.primaryLightV2

@JvmField
var mainThread: Thread? = null

@Composable
fun ImageContent(image: String) {
    // Modifier order matters here. The background is painted before the clip, so it stays a plain
    // rectangle behind the rounded 1 dp border. The 4 dp padding comes after the border, so the
    // image sits inset inside it.
    Box(
        modifier = Modifier
            .size(56.dp)
            .background(color = primaryLightV2, shape = RectangleShape)
            .clip(RoundedCornerShape(4.dp))
            .border(border = BorderStroke(1.dp, borderLighterGrey), shape = RoundedCornerShape(4.dp))
            .padding(4.dp)
            .fillMaxWidth(1f),
    ) {
        // Crop fills the padded area and cuts off any overflow, and the image gets its own rounded
        // clip. A null description marks the image as decorative for accessibility.
        AsyncImage(
            model = image,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(1f).clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Maps a [X_2] variance to its corresponding [ki.h_2] representation.
 *
 * @return An instance of [ki.h_2] based on the variance:
 *   - [X_2.IN] -> [ki.h_2.IN]
 *   - [X_2.OUT] -> [ki.h_2.OUT]
 *   - [X_2.INVARIANT] -> [ki.h_2.INV]
 */
fun X_2.toVariance(): ki.h_2 {
    // The when has no else branch, so it must list every X_2 value; a new value without a branch
    // here stops compilation.
    return when (this) {
        X_2.IN -> ki.h_2.IN
        X_2.OUT -> ki.h_2.OUT
        X_2.INVARIANT -> ki.h_2.INV
    }
}
