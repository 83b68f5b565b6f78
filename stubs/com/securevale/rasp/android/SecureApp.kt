package com.securevale.rasp.android

/**
 * Stands in for SecureVale RASP's `SecureApp` entry point.
 *
 * The library loads its native part here before any check runs. This replacement does its
 * checks in Kotlin against the running device (see [com.securevale.rasp.android.check.DeviceChecks]),
 * so there is nothing to load; [init] only records that the app asked for it.
 */
object SecureApp {

    /** Set once [init] has run. */
    @Volatile
    var initialized: Boolean = false
        private set

    @JvmStatic
    fun init() {
        initialized = true
    }
}
