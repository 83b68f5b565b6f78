/*
 * Supplies device-id log message text for a DeviceIdHandler as a Kotlin Function0 chosen by kind;
 * DeviceIdHandler uses kind 0 before queueing and kind 1 on failure.
 */
package app.push;

public final class DeviceIdLogSupplier implements kotlin.jvm.functions.Function0<Object>
{

    public final int kind;
    public final DeviceIdHandler target;

    public DeviceIdLogSupplier(DeviceIdHandler deviceIdHandler, int kind)
    {
        this.kind = kind;
        this.target = deviceIdHandler;
    }

    @Override
    public final Object invoke()
    {
        switch (kind)
        {
            case 0:
                // getClass makes a null handler throw NullPointerException here.
                target.getClass();
                return "Core_MoEngageDeviceIdHandler getDeviceId(): will get the device id.";
            case 1:
                target.getClass();
                return "Core_MoEngageDeviceIdHandler getCurrentUserId(): ";
            default:
                target.getClass();
                return "Core_MoEngageDeviceIdHandler getCurrentUserId(): ";
        }
    }
}
