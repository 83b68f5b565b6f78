package camera

/** The outcome of a preview surface request (CameraX's SurfaceRequest.Result). */
typealias SurfaceEvent = androidx.camera.core.SurfaceRequest.Result
