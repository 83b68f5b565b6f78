package i1

import androidx.compose.ui.Modifier

/** A plain stand-in for a layout node of Compose's internals under its obfuscated name: [Z] sets its modifier. */
class E_2 {
    var modifier: Modifier = Modifier
        private set

    fun Z(modifier: Modifier) {
        this.modifier = modifier
    }
}
