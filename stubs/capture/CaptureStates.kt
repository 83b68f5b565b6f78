/* CameraX's capture result states under the renamed names that the zero-shutter-lag ring buffer compares. */
package capture

typealias FocusState = androidx.camera.core.impl.CameraCaptureMetaData.AfState
typealias ExposureState = androidx.camera.core.impl.CameraCaptureMetaData.AeState
typealias WhiteBalanceState = androidx.camera.core.impl.CameraCaptureMetaData.AwbState
