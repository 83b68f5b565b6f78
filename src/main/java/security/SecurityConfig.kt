package security

import app.camera.ImageCaptureAdapter

/**
 * Security wiring that the startup security step reads. [adapter] is the process-wide shared
 * adapter (ImageCaptureAdapter.sharedInstance); Apo creates it at startup, and the first read
 * creates it when that has not happened yet.
 */
object SecurityConfig {

    val adapter: ImageCaptureAdapter
        get() {
            val existing = ImageCaptureAdapter.sharedInstance
            if (existing != null) return existing
            val created = ImageCaptureAdapter(14)
            ImageCaptureAdapter.sharedInstance = created
            return created
        }
}
