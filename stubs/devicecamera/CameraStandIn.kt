/*
 * Stands in for the camera device, and for ML Kit's barcode decoder (which runs in Play services),
 * on a device that has neither, such as Robolectric's. The camera screen then shows [Screen],
 * which attaches the project's analyzer (FrameAnalyzer) to this stand-in; [show] plays a frame in
 * front of the lens: it hands the analyzer a frame in which the stand-in decoder reads the given
 * code. [takePhoto] plays the shutter of the capture mode.
 */
package devicecamera

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import android.util.Base64
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import camera.CameraMode
import camera.CaptureCameraMode
import camera.ScanCameraMode
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import imaging.FrameAnalyzer
import java.lang.reflect.Proxy

object CameraStandIn {

    /** The analyzer attached to the stand-in camera while a scan screen shows. */
    @Volatile
    private var analyzer: ImageAnalysis.Analyzer? = null

    /** The capture mode waiting for the shutter while a capture screen shows. */
    @Volatile
    private var capture: CaptureCameraMode? = null

    /** The code the stand-in decoder reads from the frame now in front of the lens. */
    @Volatile
    private var codeInView: String? = null

    /**
     * ML Kit's barcode client, which runs in Play services, or the stand-in decoder on a device
     * without them.
     */
    fun scanner(context: Context): BarcodeScanner = try {
        context.packageManager.getPackageInfo("com.google.android.gms", 0)
        BarcodeScanning.getClient()
    } catch (e: PackageManager.NameNotFoundException) {
        decoder
    }

    /** The camera screen of [mode] on the stand-in camera: a black preview; back closes it. */
    @Composable
    fun Screen(mode: CameraMode) {
        androidx.activity.compose.BackHandler(onBack = mode.onClose)
        // The frames are ML Kit images: ML Kit's context is started as its init provider would.
        val context = androidx.compose.ui.platform.LocalContext.current
        androidx.compose.runtime.remember { com.google.mlkit.common.sdkinternal.MlKitContext.initializeIfNeeded(context.applicationContext) }
        DisposableEffect(mode) {
            when (mode) {
                is ScanCameraMode -> analyzer = FrameAnalyzer(mode.scanner, mode.onResult, false)
                is CaptureCameraMode -> capture = mode
            }
            onDispose {
                analyzer = null
                capture = null
            }
        }
        Box(Modifier.fillMaxSize().background(Color.Black))
    }

    /** Holds a frame showing [code] in front of the lens; returns false when no scan screen shows. */
    fun show(code: String): Boolean {
        val target = analyzer ?: return false
        codeInView = code
        // This stub runs the analyzer on the caller's thread before show returns, while CameraX
        // calls an analyzer on the executor given to setAnalyzer. The frame's pixels are never
        // read: the decoder's process returns an already completed task holding codeInView,
        // whatever frame it gets, while ML Kit decodes the code from the pixels.
        target.analyze(frame())
        return true
    }

    /** Takes a photo of [jpeg] on the capture screen; returns false when none shows. */
    fun takePhoto(jpeg: ByteArray): Boolean {
        val target = capture ?: return false
        target.onResult("data:image/jpeg;base64," + Base64.encodeToString(jpeg, Base64.NO_WRAP))
        return true
    }

    /** Reads [codeInView] from any frame, as ML Kit would read the code in it. */
    private val decoder: BarcodeScanner = Proxy.newProxyInstance(
        javaClass.classLoader,
        arrayOf(BarcodeScanner::class.java),
    ) { proxy, method, args ->
        when (method.name) {
            "process" -> Tasks.forResult(listOfNotNull(codeInView?.let { Barcode(source(it)) }))
            "close" -> Unit
            "getDetectorType" -> 1
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            "toString" -> "CameraStandIn.decoder"
            else -> throw UnsupportedOperationException(method.name)
        }
    } as BarcodeScanner

    /** An EAN-13 product code with [value] as its raw and display value. */
    private fun source(value: String): BarcodeSource = Proxy.newProxyInstance(
        javaClass.classLoader,
        arrayOf(BarcodeSource::class.java),
    ) { _, method, _ ->
        when (method.name) {
            "getFormat" -> Barcode.FORMAT_EAN_13
            "getValueType" -> Barcode.TYPE_PRODUCT
            "getRawValue", "getDisplayValue" -> value
            "getRawBytes" -> value.toByteArray()
            else -> null
        }
    } as BarcodeSource

    /** A grey plane of [width] x [height] bytes. */
    private fun plane(width: Int, height: Int): Image.Plane = object : Image.Plane() {
        private val bytes = java.nio.ByteBuffer.allocateDirect(width * height).also { b -> repeat(width * height) { b.put(0x80.toByte()) }; b.rewind() }
        override fun getRowStride() = width
        override fun getPixelStride() = 1
        override fun getBuffer(): java.nio.ByteBuffer = bytes
    }

    /** One 640x480 YUV frame from the back camera, upright. */
    private fun frame(): ImageProxy {
        val image = object : Image() {
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = 640
            override fun getHeight() = 480
            override fun getTimestamp() = System.nanoTime()
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            private val planes = arrayOf<Plane>(plane(640, 480), plane(320, 240), plane(320, 240))
            override fun getPlanes(): Array<Plane> = planes
            override fun close() {}
        }
        val info = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageInfo::class.java)) { _, method, _ ->
            when (method.name) {
                "getRotationDegrees" -> 0
                "getTimestamp" -> image.timestamp
                "getTagBundle" -> androidx.camera.core.impl.TagBundle.emptyBundle()
                "getSensorToBufferTransformMatrix" -> android.graphics.Matrix()
                else -> null
            }
        } as ImageInfo
        var crop = Rect(0, 0, 640, 480)
        // Unlike a CameraX frame, this proxy's getPlanes gives an empty array although its image
        // has three planes, and its close releases nothing.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, method, args ->
            when (method.name) {
                "getImage" -> image
                "getImageInfo" -> info
                "getFormat" -> image.format
                "getWidth" -> image.width
                "getHeight" -> image.height
                "getPlanes" -> emptyArray<ImageProxy.PlaneProxy>()
                "getCropRect" -> crop
                "setCropRect" -> { crop = args[0] as Rect; Unit }
                "close" -> Unit
                else -> null
            }
        } as ImageProxy
    }
}
