package modifiers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize

/*
 * Stream Chat Compose's modifiers for a themed component's size and padding, under the renamed
 * names the recording content calls, handing on to foundation's size and padding.
 */

/** This modifier, sized to the theme's [size]. */
fun Modifier.componentSize(size: DpSize): Modifier = this.size(size)

/** This modifier, padded by the theme's [padding]. */
fun Modifier.componentPadding(padding: PaddingValues): Modifier = this.padding(padding)
