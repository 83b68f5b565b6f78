/* Compose's PressGestureScope under the renamed name a press handler runs in. */
package app.scroll

typealias ScrollScope = androidx.compose.foundation.gestures.PressGestureScope
