/*
 * Decides when a device registration request is sent and tracks its state. registerDevice checks
 * several preconditions and then either queues a retry task or submits a DEVICE_ADD task under a
 * class-wide lock. That task runs the request and reports back through onRegistrationResponse,
 * which clears isAddInProgress, stores the success flag and replays work recorded in the pending
 * flags. retryRegistration and checkDeviceAddStatus are entry points that end in registerDevice.
 */
package core.deviceadd

import Gh.C_2
import N8.j_2
import android.content.Context
import app.call.ui.t5_2
import core.task.d_2
import sdk.logging.e_2
import core.model.serializers.w_2
import core.model.serializers.y_2

/**
 * The flags are per instance, but both synchronized blocks lock the class object, so separate
 * managers also wait on each other.
 */
class DeviceRegistrationManager(@JvmField val sdkInstance: w_2) {

    fun registerDevice(context: Context) {
        try {
            e_2.a(sdkInstance.d, 0, null, null, { "registerDevice() : Will try to register device" }, 7)
            if (t5_2.u(context, sdkInstance)) {
                if (t5_2.q(sdkInstance) && t5_2.w(context, sdkInstance)) {
                    // When this readiness value is false, nothing is submitted now. A type 0 task
                    // is queued as DEVICE_ADD_RETRY instead, and later calls checkDeviceAddStatus.
                    if (!j_2.c(sdkInstance).c.a) {
                        e_2.a(
                            sdkInstance.d,
                            3,
                            null,
                            null,
                            { "registerDevice() : Not ready to register device. Scheduling retry." },
                            6,
                        )
                        sdkInstance.f.G(
                            d_2("DEVICE_ADD_RETRY", true, DeviceRegistrationTask(this, context, 0)),
                        )
                        return
                    }
                    // Checking isAddInProgress and submitting happen under one lock, so two
                    // concurrent calls cannot both pass the check.
                    synchronized(DeviceRegistrationManager::class.java) {
                        if (isAddInProgress) {
                            e_2.a(
                                sdkInstance.d,
                                0,
                                null,
                                null,
                                { "registerDevice() : Device add in progress. Will skip registration." },
                                7,
                            )
                            return
                        }
                        e_2.a(sdkInstance.d, 0, null, null, { "registerDevice() : Preparing to register device" }, 7)
                        // The stored status reads false from here until onRegistrationResponse
                        // writes the real outcome.
                        j_2.i(context, sdkInstance).E(false)
                        // The flag takes whatever f.v returns, so it stays false when that call
                        // reports false.
                        isAddInProgress = sdkInstance.f.v(
                            d_2("DEVICE_ADD", false, DeviceRegistrationTask(this, context, 1)),
                        )
                    }
                    return
                }
                e_2.a(sdkInstance.d, 0, null, null, { "registerDevice() : Device registration is not allowed." }, 7)
            }
            e_2.a(sdkInstance.d, 3, null, null, { "registerDevice() : SDK disabled. Will not process." }, 6)
        } catch (t: Throwable) {
            e_2.a(sdkInstance.d, 1, t, null, { "registerDevice() : " }, 4)
        }
    }

    /**
     * Set when a DEVICE_ADD task is submitted and cleared at the start of every response. While it
     * is set, further registerDevice calls are skipped.
     */
    @JvmField
    var isAddInProgress = false

    /**
     * Set by retryRegistration while an add is running, and consumed only after a successful
     * response.
     */
    @JvmField
    var isRetryPending = false

    /**
     * Read and cleared only on a successful response with registration disabled. It triggers
     * registerDevice when the response's b flag is false.
     */
    @JvmField
    var isRetryAddPending = false

    /**
     * Same as isRetryAddPending, but tested against the response's a flag.
     */
    @JvmField
    var isAddPending = false

    fun onRegistrationResponse(context: Context, response: C_2) {
        // Java monitors are reentrant, so calling registerDevice from inside this block does not
        // deadlock on its nested lock for the same class.
        synchronized(DeviceRegistrationManager::class.java) {
            try {
                e_2.a(sdkInstance.d, 0, null, null, { "onRegistrationResponse() : $response" }, 7)
                isAddInProgress = false
                val isSuccess = response.Y
                j_2.i(context, sdkInstance).E(isSuccess)
                if (isSuccess) {
                    if (sdkInstance.b.userRegistrationConfig.isRegistrationEnabled.not()) {
                        e_2.a(
                            sdkInstance.d,
                            0,
                            null,
                            null,
                            { "onRegistrationResponse() : Registration is not enabled." },
                            7,
                        )
                        // The payload is cast to y_2 only on this path. A payload of another type
                        // throws ClassCastException, which the catch below logs.
                        val result = response.Z as y_2
                        if (isRetryAddPending && !result.b) {
                            isRetryAddPending = false
                            registerDevice(context)
                        }
                        if (isAddPending && !result.a) {
                            isAddPending = false
                            registerDevice(context)
                        }
                    }
                    // A failed response leaves isRetryPending set, so the deferred retry waits for
                    // a later successful response.
                    if (isRetryPending) {
                        isRetryPending = false
                        retryRegistration(context)
                    }
                }
            } catch (e: Throwable) {
                e_2.a(sdkInstance.d, 1, e, null, { "onRegistrationResponse() :" }, 4)
            }
        }
    }

    fun retryRegistration(context: Context) {
        try {
            e_2.a(
                sdkInstance.d,
                0,
                null,
                null,
                { "retryRegistration() : Preparing to retry device registration." },
                7,
            )
            // This only records the retry. onRegistrationResponse replays it once a successful
            // response arrives.
            if (isAddInProgress) {
                e_2.a(sdkInstance.d, 0, null, null, { "retryRegistration() : Device add in progress. Will skip" }, 7)
                isRetryPending = true
                return
            }
            e_2.a(sdkInstance.d, 0, null, null, { "retryRegistration() : Scheduling retry device add." }, 7)
            registerDevice(context)
        } catch (e: Throwable) {
            e_2.a(sdkInstance.d, 1, e, null, { "retryRegistration() : " }, 4)
        }
    }

    fun checkDeviceAddStatus(context: Context) {
        try {
            // Registration is attempted again only when the stored status reports false. Otherwise
            // this call does nothing.
            if (j_2.i(context, sdkInstance).Y.V().not()) {
                e_2.a(
                    sdkInstance.d,
                    0,
                    null,
                    null,
                    { "checkDeviceAddStatus() : Previous device registration failed. Will retry." },
                    7,
                )
                registerDevice(context)
            }
        } catch (e: Throwable) {
            e_2.a(sdkInstance.d, 1, e, null, { "checkDeviceAddStatus() : " }, 4)
        }
    }
}
