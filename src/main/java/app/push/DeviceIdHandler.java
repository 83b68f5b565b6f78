package app.push;

import A5.p_2;

import android.content.Context;

import core.task.d_2;

import sdk.logging.e_2;

import core.model.serializers.w_2;

/**
 * Starts the device id lookup on the SDK instance's task handler. The context argument is not
 * stored.
 */
public final class DeviceIdHandler {

    public final w_2 sdkInstance;

    public DeviceIdHandler(Context context, w_2 sdkInstance) {
        this.sdkInstance = sdkInstance;
    }

    /**
     * Logs the start, then queues the TAG_GET_DEVICE_ID job. The true flag passed to d_2 sets how
     * that job is queued.
     */
    public final void fetchDeviceId() {
        w_2 sdkInstance = this.sdkInstance;
        DeviceIdLogSupplier deviceIdLogSupplier = new DeviceIdLogSupplier(this, 0);
        e_2.a(sdkInstance.d, 0, null, null, deviceIdLogSupplier, 7);
        try {
            p_2 taskRunnable = new p_2(24, this);
            sdkInstance.f.G(new d_2("TAG_GET_DEVICE_ID", true, taskRunnable));
        } catch (Throwable th) {
            DeviceIdLogSupplier deviceIdLogSupplier2 = new DeviceIdLogSupplier(this, 1);
            e_2.a(sdkInstance.d, 1, th, null, deviceIdLogSupplier2, 4);
        }
    }
}
