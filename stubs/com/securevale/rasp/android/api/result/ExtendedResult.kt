package com.securevale.rasp.android.api.result

/**
 * Stands in for SecureVale RASP's `ExtendedResult`: the outcome of one inspection, handed to a
 * [com.securevale.rasp.android.api.CheckSubscriber]. [thresholdExceeded] is true when the
 * inspection found its indicator on the device.
 */
data class ExtendedResult(
    val checkType: CheckType,
    val thresholdExceeded: Boolean,
)
