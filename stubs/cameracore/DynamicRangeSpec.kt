package cameracore

/** CameraX's served DynamicRange under the renamed name of the stream-spec builder's branch. */
typealias DynamicRangeSpec = androidx.camera.core.DynamicRange
