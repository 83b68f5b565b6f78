package C

import androidx.camera.core.ImageProxy
import java.nio.ByteBuffer

/**
 * Stands in for CameraX's ImageProxy under its shrunk name: n, f and close hand on to the
 * wrapped [proxy].
 */
class S_2(val proxy: ImageProxy) : AutoCloseable {
    /**
     * The image format (ImageFormat/PixelFormat code, e.g. 35 for YUV_420_888, 256 for JPEG).
     */
    fun n(): Int = proxy.format

    /**
     * The image's planes, in the order the format defines.
     */
    fun f(): Array<Plane> = proxy.planes.map { Plane(it) }.toTypedArray()

    override fun close() {
        proxy.close()
    }

    /**
     * Stands in for CameraX's ImageProxy.PlaneProxy: J hands on to its pixel buffer.
     */
    class Plane(val plane: ImageProxy.PlaneProxy) {
        fun J(): ByteBuffer = plane.buffer
    }
}
