package cameraoptions

/** CameraX's served implementation Config under the renamed name of the stream-spec builder's branch. */
typealias CameraOptions = androidx.camera.core.impl.Config
