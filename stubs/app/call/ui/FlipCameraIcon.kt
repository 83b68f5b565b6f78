package app.call.ui

import androidx.compose.ui.graphics.vector.ImageVector

/*
 * Stands in for the cache of material-icons-extended's Icons.Filled.FlipCameraIos, which the flip
 * camera button builds itself.
 */

/** The flip-camera icon once it is built; null before the first flip-camera button. */
internal var flipCameraIcon: ImageVector? = null
