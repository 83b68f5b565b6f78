package composition

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.IntSize

/** Landscapist's loading-state content (drawn with the image's size) under the renamed name that decompiled callers import. */
typealias ImageListener = @Composable (IntSize) -> Unit
