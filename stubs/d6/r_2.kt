package d6

import app.call.ui.CameraFactory
import app.call.ui.CameraFactoryRequest

/**
 * Stands in for a bundled lazy instance map under its obfuscated name: [L0] gives the instance made
 * for a key, making it on first use and keeping it. Kind 1 makes a [CameraFactory] for a
 * [CameraFactoryRequest].
 */
class r_2(val kind: Int) {
    private val instances = HashMap<Any, Any>()

    /** The instance for [key], made now when there is none yet. */
    fun L0(key: Any): Any = synchronized(instances) {
        instances.getOrPut(key) { create(key) }
    }

    private fun create(key: Any): Any = when (kind) {
        1 -> CameraFactory(key as CameraFactoryRequest)
        else -> throw IllegalArgumentException("Unknown instance kind $kind")
    }
}
