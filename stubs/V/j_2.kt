package V

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

/**
 * Plain stand-in for the modifier that marks an animated content entry as visible, under its
 * obfuscated name: [X] holds whether the entry is the transition's target.
 */
class j_2(visible: Boolean) : Modifier.Element {
    @JvmField
    val X: MutableState<Boolean> = mutableStateOf(visible)
}
