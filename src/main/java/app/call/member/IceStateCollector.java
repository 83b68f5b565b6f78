/*
 * Collects ICE connection states for a CallState. On FAILED or DISCONNECTED it asks the current
 * RtcSession's connection to restart ICE, and it logs any other state at DEBUG. The state becomes
 * a small code through the ordinal table in IceStateMapping.
 */
package app.call.member;

import logging.LogContext;
import io.getstream.log.Priority;
import logging.Logger2;
import org.webrtc.PeerConnection;
import rtc.RtcSession;

public final class IceStateCollector implements Ai.i_2 {

    public final CallState owner;

    public IceStateCollector(CallState callState) {

        this.owner = callState;
    }

    @Override
    public final Object f(Object value, Wg.d_2 continuation) {

        PeerConnection.IceConnectionState state = (PeerConnection.IceConnectionState) value;
        int i;
        // A null state maps to -1 and falls into the logging branch. States missing from the table
        // read as 0 and are logged too.
        if (state == null) {
            i = -1;
        } else {
            i = IceStateMapping.$SwitchMap$org$webrtc$PeerConnection$IceConnectionState[state.ordinal()];
        }
        // A failed or disconnected ICE connection triggers an ICE restart.
        if (i == 1 || i == 2) {
            RtcSession rtcSession = this.owner.rtcSession;
            // The restart is skipped without logging when there is no RtcSession or its connection
            // is still null.
            if (!(rtcSession == null || rtcSession.connection == null)) {
                Object restartIce = rtcSession.connection.restartIce(continuation);
                // Returning the suspended marker passes the suspension up to the caller. Any other
                // result means the restart finished at once, and the unit value is returned.
                if (restartIce == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return restartIce;
                }
            }
        } else {
            LogContext logContext = this.owner.getLogContext();
            Priority logLevel = Priority.DEBUG;
            Logger2 logger = logContext.logger;
            String str = logContext.tag;
            if (logger.isLoggable(logLevel, str)) {
                logContext.output.log(logLevel, str, "[monitorConnectionState] Ice connection state is " + state, null);
            }
        }
        return Sg.A_2.a;
    }
}
