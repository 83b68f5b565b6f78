/* Compose's Offset (two floats packed in a long) under the renamed name a press handler takes. */
package app.geometry

typealias PackedOffset = androidx.compose.ui.geometry.Offset
