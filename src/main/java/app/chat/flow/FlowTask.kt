/*
 * A fun interface, so a lambda can stand for release.
 */
package app.chat.flow

/**
 * Told when the preview's surface is no longer used by the camera, so its owner may release it.
 */
fun interface FlowTask {
    fun release()
}
