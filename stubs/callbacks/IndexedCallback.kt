package callbacks

import androidx.camera.core.CameraSelector
import androidx.camera.core.Logger
import androidx.camera.core.SurfaceRequest
import app.support3.FeatureHub
import app.support4.TaggedHolder
import camera.SurfaceRequestHandle
import camera.TransformationListener
import camera.core.CameraHandle
import camera.preview.CameraPreviewView
import listeners.CompleteListener
import preview.PreviewStreamState

/**
 * Stands in for the preview view's surface-request callbacks under their renamed name; [owner]
 * holds the preview view. Kind 7 ([first] the camera, [second] the request) applies each new
 * transformation of the request to the view's transform. Kind 8 ([first] the stream-state
 * observer, [second] the camera) runs once the request's surface is no longer used: the observer
 * stops being the active one, reports the stream idle, and stops watching the camera.
 */
class IndexedCallback(
    private val owner: TaggedHolder,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : TransformationListener, CompleteListener {

    override fun applyRotation(info: SurfaceRequest.TransformationInfo) {
        if (kind != 7) {
            return
        }
        val camera = first as CameraHandle
        val request = second as SurfaceRequestHandle
        val previewView = owner.target as CameraPreviewView
        Logger.d("PreviewView", "Preview transformation info updated. $info")
        val isFrontCamera = camera.getCameraInfo().lensFacing == CameraSelector.LENS_FACING_FRONT
        previewView.previewTransform.setTransformationInfo(info, request.resolution, isFrontCamera)
    }

    override fun onComplete() {
        if (kind != 8) {
            return
        }
        val observer = first as FeatureHub
        val camera = second as CameraHandle
        val previewView = owner.target as CameraPreviewView
        if (previewView.activeStreamStateObserver.compareAndSet(observer, null)) {
            observer.updateStreamState(PreviewStreamState.IDLE)
        }
        camera.getCameraState().removeObserver(observer)
    }
}
