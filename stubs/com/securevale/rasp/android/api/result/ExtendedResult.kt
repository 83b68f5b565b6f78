package com.securevale.rasp.android.api.result

/**
 * Stands in for the securevale RASP library's per-check result (the library is not served):
 * which check ran, and whether its findings passed the threshold that flags the device. Callers
 * read the check's name from the part of its text after ": " (e.g. "Type: Root" gives "Root").
 */
data class ExtendedResult(
    val checkType: Any,
    val thresholdExceeded: Boolean,
)
