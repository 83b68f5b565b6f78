/*
 * Converts a vision image into NV21 bytes and declares the callbacks of a view-drag helper.
 * YUV_420_888 input is copied in one of two ways. When the V and U planes turn out to share one
 * interleaved buffer it takes a single pass; otherwise copyPlane runs plane by plane with output
 * strides of 1 and 2. Bitmap input is converted pixel by pixel with integer RGB-to-YUV arithmetic.
 * The companion keeps no state, the drag callbacks are left to subclasses with a few zero or no-op
 * defaults, and a connection-state extension maps states to event keys.
 */
package app.call.ui

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.media.Image
import android.os.Build
import android.view.View
import checks.Checks
import com.google.mlkit.common.MlKitException
import connection.Connected
import connection.ConnectionState
import vision.VisionImage
import java.nio.ByteBuffer

abstract class ImageConversion {
    companion object {
        @Throws(MlKitException::class)
        fun toNv21Buffer(inputImg: VisionImage): ByteBuffer {
            val format = inputImg.format
            // -1 marks bitmap input.
            if (format != -1) {
                if (format == ImageFormat.NV21) {
                    // No buffer is available for this format, so the check fails.
                    Checks.notNull(null)
                    throw NullPointerException()
                }
                // Formats other than YUV_420_888, NV21 and YV12 are rejected with error code 13.
                if (format != ImageFormat.YUV_420_888) {
                    if (format != ImageFormat.YV12) {
                        throw MlKitException(
                            "Unsupported image format",
                            13
                        )
                    }
                    // No buffer is available for this format, so the check fails.
                    Checks.notNull(null)
                    throw NullPointerException()
                }

                val planes = inputImg.planes
                Checks.notNull(planes)
                val width = inputImg.width
                val height = inputImg.height

                // NV21 holds a full Y plane plus quarter-size V and U data; e.g. 640x480 gives
                // 307200 + 76800 + 76800 = 460800 bytes.
                val ySize = width * height
                val quarter = ySize / 4
                val nv21 = ByteArray(quarter + quarter + ySize)
                val uBuffer = planes[1].buffer
                val vBuffer = planes[2].buffer
                val origVPosition = vBuffer.position()
                val origULimit = uBuffer.limit()
                // With interleaved VU data, the V buffer shifted by one byte equals the U buffer.
                vBuffer.position(origVPosition + 1)
                uBuffer.limit(origULimit - 1)
                val remaining = vBuffer.remaining()
                // uvSize is ySize/2 (153600 for 640x480); the interleaving test also needs the
                // shifted V buffer to hold exactly uvSize - 2 bytes.
                val uvSize = (ySize + ySize) / 4
                val areValuesEqual = remaining == uvSize - 2 && vBuffer.compareTo(uBuffer) == 0
                // Position and limit are restored so the copies below read the planes within their
                // original bounds.
                vBuffer.position(origVPosition)
                uBuffer.limit(origULimit)
                if (areValuesEqual) {
                    // U&V are interleaved => copy whole plane
                    planes[0].buffer.get(nv21, 0, ySize)
                    val uvPixelStrideImgU = planes[1].buffer
                    // The first V byte goes to offset ySize, and the U buffer supplies the
                    // remaining uvSize - 1 bytes, which in the interleaved layout continue as U,
                    // V, U, V, giving NV21's V-first order.
                    planes[2].buffer.get(nv21, ySize, 1)
                    uvPixelStrideImgU.get(nv21, ySize + 1, uvSize - 1)
                } else {
                    // Without interleaving, Y is copied densely, while V fills even offsets from
                    // ySize and U fills odd offsets from ySize + 1.
                    copyPlane(
                        planes[0], width, height,
                        nv21, 0, 1
                    )
                    copyPlane(
                        planes[1], width, height,
                        nv21, ySize + 1, 2
                    )
                    copyPlane(
                        planes[2], width, height,
                        nv21, ySize, 2
                    )
                }
                return ByteBuffer.wrap(nv21)
            }

            val source = inputImg.bitmap
            Checks.notNull(source)
            // getPixels cannot read HARDWARE bitmaps, a config that exists from API 26, so they
            // are first copied to ARGB_8888.
            val bitmap = if (Build.VERSION.SDK_INT >= 26 && source.config == Bitmap.Config.HARDWARE) {
                source.copy(Bitmap.Config.ARGB_8888, source.isMutable)
            } else {
                source
            }
            val width = bitmap.width
            val height = bitmap.height
            val argb = IntArray(width * height)
            bitmap.getPixels(argb, 0, width, 0, 0, width, height)

            // Rounding the chroma sizes up covers odd dimensions; e.g. 5x3 gives 15 + 2*2*3 = 27
            // bytes.
            val yuv = ByteBuffer.allocateDirect(
                width * height + 2 * Math.ceil(height / 2.0).toInt() * Math.ceil(
                    width / 2.0
                ).toInt()
            )

            var y_index = 0
            var uv_index = width * height
            var color: Int
            var r: Int
            var g: Int
            var b: Int
            var y: Int
            var u: Int
            var v: Int
            var index = 0
            for (j in 0 until height) {
                for (i in 0 until width) {
                    color = argb[index]
                    b = color and 0xff
                    r = (color shr 16) and 0xff
                    g = (color shr 8) and 0xff
                    // The coefficients are fixed-point values scaled by 256; white (255,255,255)
                    // gives y = ((220*255 + 128) shr 8) + 16 = 235 and v = u = 128.
                    y = ((66 * r + 129 * g + 25 * b + 128) shr 8) + 16
                    v = ((112 * r - 94 * g - 18 * b + 128) shr 8) + 128
                    u = ((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128

                    // NV21 stores a full frame of Y's followed by interleaved V and U
                    // values at 2x2 subsampling.
                    yuv.put(y_index++, Math.min(255, y).toByte())
                    // The V (Cr) and U (Cb) values are subsampled by a factor of 2 in both
                    // the x and y directions and stored interleaved.
                    if (j % 2 == 0 && index % 2 == 0) {
                        yuv.put(uv_index++, Math.min(255, v).toByte())
                        yuv.put(uv_index++, Math.min(255, u).toByte())
                    }
                    index++
                }
            }
            // Absolute puts leave the position at 0, so the buffer comes back ready to read from
            // the start.
            return yuv
        }

        fun copyPlane(
            plane: Image.Plane,
            width: Int,
            height: Int,
            data: ByteArray,
            offset: Int,
            pixelStride: Int
        ) {
            val buffer = plane.buffer
            buffer.rewind()
            // Compute the size of the current plane.
            // We assume that it has the aspect ratio as the original image.
            val numRow = (plane.rowStride + buffer.limit() - 1) / plane.rowStride
            // An empty buffer returns early, which also avoids dividing by zero on the next line.
            if (numRow == 0) {
                return
            }
            val scaleFactor = height / numRow
            val numCol = width / scaleFactor
            // Extract the data in the output buffer.
            var rowStart = 0
            var dataPos: Int = offset
            for (row in 0 until numRow) {
                var bufferPos = rowStart
                for (col in 0 until numCol) {
                    // Input advances by the plane's pixel stride and output by the requested
                    // stride, so an output stride of 2 leaves every other byte for the other
                    // chroma plane.
                    data[dataPos] = buffer[bufferPos]
                    dataPos += pixelStride
                    bufferPos += plane.pixelStride
                }
                rowStart += plane.rowStride
            }
        }
    }

    /**
     * Returns 0 unless a subclass overrides it.
     */
    open fun getViewVerticalDragRange(): Int {
        return 0
    }

    /**
     * Subclasses decide whether the given view may be captured for the given pointer.
     */
    abstract fun tryCaptureView(view: View, pointerId: Int): Boolean
    // Return the range of motion along the horizontal axis of the specified child view, in pixels.
    open fun getViewHorizontalDragRange(child: View?): Int {
        return 0
    }

    open fun onViewCaptured(capturedChild: View?, activePointerId: Int) {
    }

    abstract fun clampViewPositionVertical(child: View, top: Int): Int
    abstract fun clampViewPositionHorizontal(child: View?, left: Int): Int
    abstract fun onViewReleased(child: View?, xvel: Float, yvel: Float)
    abstract fun onViewPositionChanged(changedView: View?, left: Int, top: Int)
    abstract fun onViewDragStateChanged(state: Int)
}

/**
 * Connected gets a fixed key; every other state supplies its own eventKey().
 */
fun ConnectionState.toEventKey(): String {
    return if (this is Connected) "connection.connected" else eventKey()
}
