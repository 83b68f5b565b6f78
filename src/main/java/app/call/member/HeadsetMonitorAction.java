/*
 * Coroutine action that runs for each new list of available audio devices of a CallState and picks
 * the device for the owner's device manager. It scans the list twice, once for the first
 * BluetoothDevice and once for the first WiredDevice. A Bluetooth match beats a wired one. With
 * neither, the manager's current selection is selected again if there is one. Each branch builds
 * and writes its DEBUG line through the owner's LogContext only when that level is loggable for
 * the context's tag.
 */
package app.call.member;

import audio.AudioDevice;
import audio.BluetoothDevice;
import audio.WiredDevice;
import java.util.Iterator;
import java.util.List;
import logging.LogContext;
import io.getstream.log.Priority;
import logging.Logger2;

public final class HeadsetMonitorAction extends Yg.j_2 implements fh.p_2 {

    /**
     * Holds the emitted device list that a stores here, which h reads back as a List.
     */
    public Object L$0;

    public final CallState owner;

    public HeadsetMonitorAction(CallState callState, Wg.d_2 continuation) {
        super(2, continuation);
        this.owner = callState;
    }

    /**
     * Makes a new action for each emitted value, so L$0 belongs to that one invocation and is not
     * shared between emissions.
     */
    @Override
    public final Wg.d_2 a(Wg.d_2 continuation, Object obj) {

        HeadsetMonitorAction headsetMonitorAction = new HeadsetMonitorAction(this.owner, continuation);
        headsetMonitorAction.L$0 = obj;
        return headsetMonitorAction;
    }

    @Override
    public final Object h(Object object) {

        Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        e6.g0_2.f(object);
        // Throws ClassCastException if the emitted value is not a List, and the loops below need
        // every element to be an AudioDevice.
        List list = (List) this.L$0;
        LogContext logContext = this.owner.getLogContext();
        Priority logLevel = Priority.DEBUG;
        Logger2 logger = logContext.logger;
        String str = logContext.tag;
        // Checking isLoggable first means the concatenated message, including the previous
        // selection, is only built when DEBUG is enabled.
        if (logger.isLoggable(logLevel, str)) {
            logContext.output.log(logLevel, str, "[monitorHeadset] new available devices, prev selected: " + this.owner.getDeviceManager().selectedDevice, null);
        }
        // Prefer a Bluetooth headset, then a wired one, else keep the previous selection.
        Iterator it = list.iterator();
        // The object parameter is reused as the loop variable and ends as null when nothing
        // matches, so for [Wired, Speaker] audioDevice is null.
        while (true) {
            if (!it.hasNext()) {
                object = null;
                break;
            } else {
                object = it.next();
                if (((AudioDevice) object) instanceof BluetoothDevice) {
                    break;
                }
            }
        }
        AudioDevice audioDevice = (AudioDevice) object;
        // Second independent pass over the whole list. For [Wired, BT] both scans match, and the
        // Bluetooth check below still wins even though Wired comes first.
        Iterator it2 = list.iterator();
        while (true) {
            if (!it2.hasNext()) {
                object = null;
                break;
            } else {
                object = it2.next();
                if (((AudioDevice) object) instanceof WiredDevice) {
                    break;
                }
            }
        }
        AudioDevice audioDevice2 = (AudioDevice) object;
        if (audioDevice != null) {
            LogContext logContext2 = this.owner.getLogContext();
            Priority logLevel2 = Priority.DEBUG;
            Logger2 logger2 = logContext2.logger;
            String str2 = logContext2.tag;
            if (logger2.isLoggable(logLevel2, str2)) {
                logContext2.output.log(logLevel2, str2, "[monitorHeadset] BT headset selected", null);
            }
            this.owner.getDeviceManager().selectDevice(audioDevice);
        } else if (audioDevice2 != null) {
            LogContext logContext3 = this.owner.getLogContext();
            Priority logLevel3 = Priority.DEBUG;
            Logger2 logger3 = logContext3.logger;
            String str3 = logContext3.tag;
            if (logger3.isLoggable(logLevel3, str3)) {
                logContext3.output.log(logLevel3, str3, "[monitorHeadset] wired headset found", null);
            }
            this.owner.getDeviceManager().selectDevice(audioDevice2);
        } else {
            LogContext logContext4 = this.owner.getLogContext();
            Priority logLevel4 = Priority.DEBUG;
            Logger2 logger4 = logContext4.logger;
            String str4 = logContext4.tag;
            if (logger4.isLoggable(logLevel4, str4)) {
                logContext4.output.log(logLevel4, str4, "[monitorHeadset] no headset found", null);
            }
            // Reads the selection made before this list arrived. If it is null, nothing is
            // selected and the manager is left unchanged.
            AudioDevice audioDevice3 = this.owner.getDeviceManager().selectedDevice;
            if (audioDevice3 != null) {
                LogContext logContext5 = this.owner.getLogContext();
                Priority logLevel5 = Priority.DEBUG;
                Logger2 logger5 = logContext5.logger;
                String str5 = logContext5.tag;
                if (logger5.isLoggable(logLevel5, str5)) {
                    logContext5.output.log(logLevel5, str5, "[monitorHeadset] before device selected", null);
                }
                this.owner.getDeviceManager().selectDevice(audioDevice3);
            }
        }
        return Sg.A_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Wraps each call in a fresh action through a, then runs its body with the unit value as
        // the incoming result.
        return ((HeadsetMonitorAction) a((Wg.d_2) obj2, (List) obj)).h(Sg.A_2.a);
    }
}
