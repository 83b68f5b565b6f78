package activity

import androidx.core.app.PictureInPictureModeChangedInfo

/**
 * AndroidX's picture-in-picture change info under its shrunk name, as the activity hands it to
 * its listeners.
 */
typealias PipModeInfo = PictureInPictureModeChangedInfo

/** Whether the activity is now in picture-in-picture mode, under the name the listener reads. */
val PictureInPictureModeChangedInfo.inPipMode: Boolean
    get() = isInPictureInPictureMode
