/*
 * Implements several unrelated interfaces in one class. A few callbacks behave differently
 * depending on the variant number fixed at construction; most behave the same for every variant.
 * The companion holds the image path: processImageProxy picks a converter by the packet's format,
 * the converter builds a new packet with encoded bytes, Exif data and adjusted geometry, and the
 * source image is closed afterwards. The companion also builds typefaces from family, weight and
 * style, and wraps strings into sources through a fresh buffer.
 */
package app.camera

import C.S_2
import E.V_2
import Q0.M_2
import Q0.O_2
import Q0.X_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Typeface
import android.util.Size
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.internal.utils.ImageUtil
import androidx.recyclerview.widget.RecyclerView
import app.call.ui2.B2_2
import app.call.ui2.C4_2
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.nio.Buffer
import java.util.Objects
import java.util.TreeSet
import qj.A_2
import w1.B_2
import w1.w_2
import w1.y_2

/**
 * Shared implementation of several small callbacks, selected by [variant]: typeface creation,
 * a rectangle shape, version selection, time-zone queries and conversion of captured images
 * to JPEG packets.
 */
class ImageCaptureAdapter : E3.i_2, X_2, W5.b_2, g2.u_2, l8.n_2, wj.o_2, B_2 {

    /**
     * Set by the constructor; toString and h switch on it, testing the values 6, 9 and 17.
     */
    @JvmField
    val variant: Int

    constructor(variant: Int) {
        this.variant = variant
    }

    /**
     * Sets variant 20; the result of quirksSource.e is not kept.
     */
    constructor(quirksSource: V_2) {
        variant = 20
        quirksSource.e(y.g_2::class.java)
    }

    /**
     * The view is not stored; only variant 7 is set.
     */
    constructor(view: RecyclerView) {
        variant = 7
    }

    /**
     * Converts a captured image packet to a JPEG packet and closes the source image.
     */
    @Throws(ImageCaptureException::class)
    fun processImageProxy(image: Any?): Any {
        val captured = image as D.c_2
        val packet = captured.a
        try {
            // Format 35 takes the YUV path and 256 the JPEG path, and any other format throws
            // before conversion. The finally block still closes the source image, so the caller
            // must not use it after this call in any case.
            return when (val format = packet.c) {
                35 -> convertYuvImageProxy(captured)
                256 -> convertJpegImageProxy(captured)
                else -> throw IllegalArgumentException("Unexpected format: $format")
            }
        } finally {
            (packet.a as S_2).close()
        }
    }

    override fun a(i: Int) {
    }

    /**
     * Passes a null family, so only weight and style pick the typeface.
     */
    override fun b(style: Int, weight: w_2): Typeface {
        return createTypeface(null, weight, style)
    }

    override fun c(source: E3.b_2): E3.c_2? {
        return null
    }

    /**
     * The outline depends only on size; layout direction and density are ignored.
     */
    override fun createOutline(size: androidx.compose.ui.geometry.Size, layoutDirection: E1.k, density: E1.b_2): O_2 {
        return M_2(C4_2.b(0L, size))
    }

    override fun e(i: Int, i1: Int, i2: Int, z: Boolean) {
    }

    /**
     * Reads the local version first, then the remote one with the true flag; for example, local 3
     * and remote 5 give c = 1, while local 5 and remote 5 give -1.
     */
    override fun f(context: Context, moduleId: String, versions: app.call.ui.VersionSource): H6.p_2 {
        val selection = H6.p_2()
        selection.a = versions.localVersion(context, moduleId)
        val secondVersion = versions.remoteVersion(context, moduleId, true)
        selection.b = secondVersion
        val firstVersion = selection.a
        // 0 when both versions are 0, -1 when the first is not older, else 1
        selection.c = if (firstVersion == 0 && secondVersion == 0) {
            0
        } else if (firstVersion >= secondVersion) {
            -1
        } else {
            1
        }
        return selection
    }

    override fun g(source: E3.b_2, bitmap: Bitmap, map: Map<*, *>, i: Int) {
    }

    /**
     * Variant 17 delegates to sj.g_2.o. Every other variant queries with wj.n_2.a and falls back
     * to wj.n_2.e only when that yields null, so null is returned when both do.
     */
    override fun h(temporal: wj.k): Any? {
        return when (variant) {
            17 -> sj.g_2.o(temporal)
            else -> temporal.g(wj.n_2.a) as sj.q_2? ?: temporal.g(wj.n_2.e) as sj.q_2?
        }
    }

    /**
     * Ignores the family argument and always asks for sans-serif.
     */
    override fun i(family: y_2, weight: w_2, style: Int): Typeface {
        return createTypeface("sans-serif", weight, style)
    }

    override fun j(i: Int, i1: Int, i2: Int, i3: Int) {
    }

    override fun toString(): String {
        return when (variant) {
            6 -> "RectangleShape"
            9 -> "AccountMeta(appId='YOUR_APP_ID')"
            else -> super.toString()
        }
    }

    /**
     * Each call returns a new empty TreeSet, so callers never share one.
     */
    override fun w(): Any {
        return TreeSet<Any>()
    }

    companion object {
        @JvmField
        var instance: ImageCaptureAdapter? = null

        @JvmField
        var secondInstance: ImageCaptureAdapter? = null

        @JvmStatic
        fun createTypeface(
            fontFamilyName: String?,
            weight: w_2,
            style: Int,
        ): Typeface {
            // Default family with the default weight and upright style is the platform default
            if (w1.s_2.a(style, 0) && weight == w_2.Normal && fontFamilyName.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }
            // A named family is first created with normal style, and weight and italic are applied
            // only by the second create call; the boolean from w1.s_2.a(style, 1) becomes its
            // italic argument.
            val fontFamilyTypeface: Typeface =
                if (fontFamilyName == null) Typeface.DEFAULT else Typeface.create(fontFamilyName, Typeface.NORMAL)
            return Typeface.create(fontFamilyTypeface, weight.weight, w1.s_2.a(style, 1))
        }

        @JvmStatic
        fun stringToSource(string: String, normalize: Boolean): A_2 {
            // Writes the whole string into a new qj.j_2 buffer and hands it to rj.c_2.d with the
            // normalize flag passed through.
            val sourceBuffer = qj.j_2()
            sourceBuffer.z0(string)
            return rj.c_2.d(sourceBuffer, normalize)
        }

        @JvmStatic
        fun fileToSource(file: File): A_2 {
            // File.toString gives the path, so the path text becomes the source rather than the
            // file's contents, and normalize is false.
            return stringToSource(file.toString(), false)
        }

        @JvmStatic
        fun convertJpegImageProxy(captured: D.c_2): M.c_2 {
            val packet = captured.a
            val internalImageProxy = packet.a as S_2
            // Checks the inner image's own format, separately from the packet format that
            // processImageProxy switched on.
            if (internalImageProxy.n() != 256) {
                throw IllegalArgumentException(
                    "Incorrect image format of the input image proxy: " + internalImageProxy.n()
                )
            }
            val sharedBuffer = internalImageProxy.f()[0].J()
            // Copies the whole buffer from position zero into a new array, because
            // processImageProxy closes the image that owns the buffer; sizing by capacity and
            // rewinding takes every byte regardless of the current position.
            val jpegBytes = ByteArray(sharedBuffer.capacity())
            (sharedBuffer as Buffer).rewind()
            sharedBuffer.get(jpegBytes)
            val exif = packet.b
            // A null Exif throws NullPointerException here instead of producing a packet without
            // metadata.
            Objects.requireNonNull(exif)
            return M.c_2(jpegBytes, exif, 256, packet.d, packet.e, packet.f, packet.g, packet.h)
        }

        @JvmStatic
        @Throws(ImageCaptureException::class)
        fun convertYuvImageProxy(captured: D.c_2): M.c_2 {
            val packet = captured.a
            val imageProxy = packet.a as S_2
            val crop: Rect = packet.e

            // Encoder failures are rethrown as ImageCaptureException with ERROR_FILE_IO, matching
            // the declared throws.
            val compressedFrame: ByteArray = try {
                B2_2.f(imageProxy, crop, captured.b, packet.f)
            } catch (exception: ImageUtil.CodecFailedException) {
                throw ImageCaptureException(ImageCapture.ERROR_FILE_IO, "Failed to encode the image to JPEG.", exception)
            }

            // Extract metadata
            val exif: F.g_2 = try {
                // Exif is read back from the newly encoded bytes rather than taken from the
                // packet.
                F.g_2(w2.g_2(ByteArrayInputStream(compressedFrame)))
            } catch (e: IOException) {
                throw ImageCaptureException(ImageCapture.ERROR_FILE_IO, "Failed to extract Exif from YUV-generated JPEG", e)
            }
            // Size and crop rect are rebased to the origin: crop (100, 50, 740, 530) gives size
            // 640x480 and rect (0, 0, 640, 480).
            val formatSize = Size(crop.width(), crop.height())
            val cropRect = Rect(0, 0, crop.width(), crop.height())

            // Reset transform originating at top-left of crop rect
            val bitmapTransform = Matrix(packet.g)
            bitmapTransform.postTranslate(
                -crop.left.toFloat(),
                -crop.top.toFloat()
            )

            // packet.f and packet.h carry over unchanged, and the format is fixed to 256.
            return M.c_2(
                compressedFrame,
                exif,
                256,
                formatSize,
                cropRect,
                packet.f,
                bitmapTransform,
                packet.h
            )
        }
    }
}
