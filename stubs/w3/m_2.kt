@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w3

import coil.ImageLoader
import coil.compose.AsyncImageState
import coil.compose.EqualityDelegate

/**
 * Stands in for coil-compose's AsyncImageState constructor under its obfuscated name: the state of
 * [model] loaded by [imageLoader] and compared by [modelEqualityDelegate]. The class is internal
 * to coil-compose, so it is handed out as Any, as [l.a] takes it.
 */
fun m_2(model: Any?, modelEqualityDelegate: EqualityDelegate, imageLoader: ImageLoader): Any =
    AsyncImageState(model, modelEqualityDelegate, imageLoader)
