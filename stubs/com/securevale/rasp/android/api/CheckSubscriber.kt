package com.securevale.rasp.android.api

import com.securevale.rasp.android.api.result.ExtendedResult

/**
 * Stands in for SecureVale RASP's `CheckSubscriber`: receives the result of each single
 * inspection that [SecureAppChecker.Mediator.checkGranular] runs.
 */
fun interface CheckSubscriber {
    fun onCheck(result: ExtendedResult)
}
