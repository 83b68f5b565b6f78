/*
 * Gives the startup security step the shared image capture adapter.
 */
package security

import app.camera.ImageCaptureAdapter

/**
 * Security wiring that the startup security step reads. [adapter] is the process-wide shared
 * adapter (ImageCaptureAdapter.instance); Apo creates it at startup, and the first read
 * creates it when that has not happened yet.
 */
object SecurityConfig {

    /**
     * When the shared instance is null, a new adapter is created and stored for later reads.
     */
    val adapter: ImageCaptureAdapter
        get() = ImageCaptureAdapter.instance ?: ImageCaptureAdapter(14).also { ImageCaptureAdapter.instance = it }
}
