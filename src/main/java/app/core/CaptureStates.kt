package app.core

import androidx.camera.core.impl.CameraCaptureMetaData

/**
 * The auto-focus state of a capture: CameraX's own states.
 */
typealias FocusState = CameraCaptureMetaData.AfState

/**
 * The auto-exposure state of a capture: CameraX's own states.
 */
typealias ExposureState = CameraCaptureMetaData.AeState

/**
 * The auto-white-balance state of a capture: CameraX's own states.
 */
typealias WhiteBalanceState = CameraCaptureMetaData.AwbState
