/*
 * Queues a device-id lookup job on the task handler of the SdkCore given at construction, logging
 * before queueing and on failure through DeviceIdLogSupplier.
 */
package app.push;

import A5.p_2;

import android.content.Context;

import core.task.Job;

import sdklog.SdkLogger;

import sdk.SdkCore;

public final class DeviceIdHandler {

    public final SdkCore sdkInstance;

    public DeviceIdHandler(Context context, SdkCore sdkInstance) {
        this.sdkInstance = sdkInstance;
    }

    /**
     * Logs the start, then queues the TAG_GET_DEVICE_ID job. The true flag passed to Job sets how
     * that job is queued.
     */
    public final void fetchDeviceId() {
        SdkCore sdkInstance = this.sdkInstance;
        DeviceIdLogSupplier deviceIdLogSupplier = new DeviceIdLogSupplier(this, 0);
        SdkLogger.log(sdkInstance.getLogger(), 0, null, null, deviceIdLogSupplier, 7);
        // Creating and queueing the job is guarded, so a Throwable from getTaskHandler or execute
        // is logged with the kind 1 message and not passed to the caller.
        try {
            p_2 taskRunnable = new p_2(24, this);
            sdkInstance.getTaskHandler().execute(new Job("TAG_GET_DEVICE_ID", true, taskRunnable));
        } catch (Throwable th) {
            DeviceIdLogSupplier deviceIdLogSupplier2 = new DeviceIdLogSupplier(this, 1);
            SdkLogger.log(sdkInstance.getLogger(), 1, th, null, deviceIdLogSupplier2, 4);
        }
    }
}
