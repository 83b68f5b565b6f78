package app.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** [modifier] clipped to [shape], so what is drawn in it fills the shape and no more. */
fun modifierWithBackground(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
