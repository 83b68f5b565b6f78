/*
 * Wraps a CameraX tag bundle so capture metadata can carry tags under the app's own type.
 */
package app.core

import androidx.camera.core.impl.TagBundle

/**
 * The tags attached to a camera capture, held in CameraX's [TagBundle].
 */
class CaptureTags(val bundle: TagBundle) {
    /**
     * One shared empty instance serves every capture that has no tags.
     */
    companion object {
        /**
         * No tags, for captures that carry none.
         */
        @JvmField
        val empty = CaptureTags(TagBundle.emptyBundle())
    }
}
