package com.securevale.rasp.android.check

import com.securevale.rasp.android.api.result.CheckType
import com.securevale.rasp.android.api.result.DebuggerChecks
import com.securevale.rasp.android.api.result.EmulatorChecks
import com.securevale.rasp.android.api.result.RootChecks

/**
 * Stands in for SecureVale RASP's `CHECK_ALL`: every inspection of every kind. A checker runs
 * only those of the kinds it was built for.
 */
@JvmField
val CHECK_ALL: Array<CheckType> =
    arrayOf<CheckType>(*EmulatorChecks.values(), *DebuggerChecks.values(), *RootChecks.values())
