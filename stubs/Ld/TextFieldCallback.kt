// A plain stand-in, under its obfuscated name, for a bundled text field's callback of its state,
// its layout coordinates and its selection manager; nothing in the tree shows what it does.
package Ld

import androidx.compose.ui.layout.LayoutCoordinates
import ui.transition.L_2
import ui.transition.l0_2

/** The callback of [kind] over [state], [coordinates] and [manager]; it does nothing. */
@Suppress("UNUSED_PARAMETER")
fun k(state: L_2, coordinates: LayoutCoordinates, manager: l0_2, kind: Int): () -> Unit = {}
