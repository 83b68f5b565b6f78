package app.video

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.IntSize

/**
 * The size in pixels of the box a call's video is laid out in, provided by the call screen so
 * that the video tiles below it can size themselves; zero until a call screen provides it.
 */
val LocalVideoSize: ProvidableCompositionLocal<IntSize> = staticCompositionLocalOf { IntSize.Zero }
