/*
 * Holds the suspended state of DeviceManager.resolveDevice between resumptions. The fields keep
 * its values across suspension points. invokeSuspend stores the resumed result, sets the sign bit
 * of resumeFlags, and re-enters resolveDevice with this same continuation.
 */
package app.device2;

import calls.CallState;
import continuations.Continuation2;
import io.getstream.video.android.model.Device;

public final class DeviceContinuation extends Continuation2 {
    public Object cachedValue;
    public Device device;
    public Object pending;
    public Device previousDevice;
    public CallState callState;
    public Object resultValue;
    public int resumeFlags;
    public final DeviceManager owner;

    public DeviceContinuation(DeviceManager deviceManager, Continuation2 continuation) {
        super(continuation);
        this.owner = deviceManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.resolveDevice(null, this);
    }
}
