package axis

/** Compose foundation's scroll axis (Orientation) under the name the decompiled list code uses. */
typealias AxisKind = androidx.compose.foundation.gestures.Orientation
