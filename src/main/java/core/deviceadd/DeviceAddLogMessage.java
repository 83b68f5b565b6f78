/*
 * Supplies log text for the device-add handler by numeric id. Each instance fixes one id, and the
 * string is produced only when invoke runs. For id 1 that means the handler flag is read at that
 * moment rather than at construction.
 */
package core.deviceadd;

import fh.a_2;

public final class DeviceAddLogMessage implements a_2 {
    public final int id;
    /**
     * Read only for id 1; every other id ignores it.
     */
    public final DeviceRegistrationManager handler;

    public DeviceAddLogMessage(DeviceRegistrationManager handler, int id) {
        this.id = id;
        this.handler = handler;
    }

    // Builds the log message selected by id.
    @Override
    public final Object invoke() {
        // Ids 0 to 21 map to fixed strings. Any other id falls back to the same text as id 17.
        switch (this.id) {
            case 0:
                // Ids 0, 5, 7, 9, 12, 13, 16 and 17 return only a method prefix ending in ': ',
                // with no detail text after it.
                return "Core_DeviceAddHandler registerToken() : ";
            case 1:
                DeviceRegistrationManager handler = this.handler;
                // Id 1 is the only one that reads handler state. It appends isAddInProgress as it
                // stands at call time, giving text ending in 'Device add call initiated: true' or
                // 'false'.
                return "Core_DeviceAddHandler initiateDeviceAdd() : Device add call initiated: " + handler.isAddInProgress;
            case 2:
                return "Core_DeviceAddHandler initiateDeviceAdd() : retrying device add.";
            case 3:
                return "Core_DeviceAddHandler deviceAdd() : App Id not present, cannot make API request.";
            case 4:
                return "Core_DeviceAddHandler deviceAdd() : Account or SDK Disabled.";
            case 5:
                return "Core_DeviceAddHandler deviceAdd() : ";
            case 6:
                return "Core_DeviceAddHandler retryDeviceRegistrationIfRequired() : Device not registered yet. Will try to register device.";
            case 7:
                return "Core_DeviceAddHandler retryDeviceRegistrationIfRequired() : ";
            case 8:
                return "Core_DeviceAddHandler processPendingRequestIfRequired() : User registration flow is not enabled. Will retry device add if required.";
            case 9:
                return "Core_DeviceAddHandler processPendingRequestIfRequired() : ";
            case 10:
                // Ids 10 and 20 share the same wording but name different methods, registerToken
                // and initiateDeviceAdd.
                return "Core_DeviceAddHandler registerToken() : pending or Another request already in progress";
            case 11:
                return "Core_DeviceAddHandler registerDevice() : Device add is already in progress, will not make another call.";
            case 12:
                return "Core_DeviceAddHandler registerDevice() : ";
            case 13:
                // Ids 13 and 16 return exactly the same string, so their log lines cannot be told
                // apart by text.
                return "Core_DeviceAddHandler registerGdprOptOut() : ";
            case 14:
                return "Core_DeviceAddHandler registerGdprOptOut() : Device Add is in progress, will send gdpr opt-out after current request completes.";
            case 15:
                return "Core_DeviceAddHandler registerGdprOptOut() : Initiating request to send GDPR opt out.";
            case 16:
                return "Core_DeviceAddHandler registerGdprOptOut() : ";
            case 17:
                return "Core_DeviceAddHandler initiateDeviceAdd() : ";
            case 18:
                return "Core_DeviceAddHandler initiateDeviceAdd() : App is disabled or Storage and API calls are disabled. Will not make device add call.";
            case 19:
                return "Core_DeviceAddHandler initiateDeviceAdd() : Sdk Instance is not initialised. Will not make device add call.";
            case 20:
                return "Core_DeviceAddHandler initiateDeviceAdd() : pending or Another request already in progress";
            case 21:
                return "Core_DeviceAddHandler initiateDeviceAdd() : Initiating device add call";
            // The fallback for unknown ids equals the id 17 text rather than signalling an
            // unexpected id.
            default:
                return "Core_DeviceAddHandler initiateDeviceAdd() : ";
        }
    }
}
