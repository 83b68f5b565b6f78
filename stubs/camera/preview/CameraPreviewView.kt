package camera.preview

import android.content.Context
import android.os.Build
import android.util.Size
import androidx.camera.core.CameraInfo
import androidx.camera.core.SurfaceRequest
import androidx.camera.view.PreviewView
import app.support3.FeatureHub
import camera.SurfaceRequestHandle
import camera.SurfaceRequestHandle as PreviewSurfaceRequest
import camerainfo.CameraInfoSource
import java.util.concurrent.atomic.AtomicReference
import listeners.CompleteListener
import live.LiveValue
import preview.PreviewImplementation
import preview.PreviewStreamState

/*
 * Stand-ins for CameraX's preview view and its transform under their renamed names (the library
 * keeps their fields to its own package).
 */

/**
 * The view that shows a camera's preview: the camera it shows, the implementation drawing it,
 * the transform of the camera's frames onto the view and the stream state it reports.
 */
class CameraPreviewView(val context: Context) {
    var cameraInfo: CameraInfoSource? = null

    /** The drawing implementation; [NoImplementation] until the first surface request. */
    var implementation: PreviewImplementation = NoImplementation

    var implementationMode: PreviewView.ImplementationMode = PreviewView.ImplementationMode.PERFORMANCE

    val previewTransform = PreviewTransform()

    /** Idle until a camera streams to the view. */
    val previewStreamState = LiveValue(PreviewStreamState.IDLE)

    /** The stream-state observer of the current surface request, if any. */
    val activeStreamStateObserver = AtomicReference<FeatureHub?>()

    companion object {
        /**
         * Whether [request] must be drawn on a TextureView: for legacy camera devices, on API 24
         * and lower, and when [mode] asks for compatibility.
         */
        @JvmStatic
        fun shouldUseTextureView(request: PreviewSurfaceRequest, mode: PreviewView.ImplementationMode): Boolean {
            val legacy = request.camera.getCameraInfo().implementationType == CameraInfo.IMPLEMENTATION_TYPE_CAMERA2_LEGACY
            // This stub checks no device quirks, while CameraX's PreviewView also picks a
            // TextureView on devices with a known SurfaceView quirk.
            if (Build.VERSION.SDK_INT <= 24 || legacy) {
                return true
            }
            return mode == PreviewView.ImplementationMode.COMPATIBLE
        }
    }
}

/** The implementation a view has before any surface request: it draws nothing. */
object NoImplementation : PreviewImplementation {
    /**
     * Ignores the request and never calls onSurfaceNotInUse, whereas CameraX's PreviewView has no
     * implementation at all (null) until its first surface request.
     */
    override fun onSurfaceRequested(request: SurfaceRequestHandle, onSurfaceNotInUse: CompleteListener) {
    }
}

/** How the camera's frames map onto the view: the latest transformation, frame size and facing. */
class PreviewTransform {
    var transformationInfo: SurfaceRequest.TransformationInfo? = null
        private set

    var resolution: Size? = null
        private set

    var isFrontCamera: Boolean = false
        private set

    fun setTransformationInfo(info: SurfaceRequest.TransformationInfo, resolution: Size, isFrontCamera: Boolean) {
        this.transformationInfo = info
        this.resolution = resolution
        this.isFrontCamera = isFrontCamera
    }
}
