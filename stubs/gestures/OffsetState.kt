package gestures

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.IntOffset

/**
 * Plain stand-in for the bundled gesture state whose offset moves a laid-out child (its own class
 * is not in the tree): it holds the current offset, in pixels, as snapshot state.
 */
class OffsetState {
    /** Where the child is placed, relative to where its layout puts it. */
    var offset: IntOffset by mutableStateOf(IntOffset.Zero)
}
