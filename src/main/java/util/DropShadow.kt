package util

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Casts a shadow [elevation] dp deep in [shape] beneath the content. */
fun Modifier.dropShadow(elevation: Int, shape: Shape): Modifier = shadow(elevation.dp, shape)
