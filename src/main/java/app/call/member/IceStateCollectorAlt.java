/*
 * Collects ICE connection states for a CallState. On FAILED or DISCONNECTED it calls restartIce on
 * the RtcSession itself, and it logs any other state at DEBUG. The state becomes a small code
 * through IceStateMappingAlt's ordinal table.
 */
package app.call.member;

import logging.LogContext;
import io.getstream.log.Priority;
import logging.Logger2;
import org.webrtc.PeerConnection;
import rtc.RtcSession;

public final class IceStateCollectorAlt implements Ai.i_2 {

    public final CallState owner;

    public IceStateCollectorAlt(CallState callState) {

        this.owner = callState;
    }

    @Override
    public final Object f(Object value, Wg.d_2 continuation) {

        PeerConnection.IceConnectionState state = (PeerConnection.IceConnectionState) value;
        int i;
        // A null state maps to -1 and is logged. Unmapped states read as 0 and are logged the same
        // way.
        if (state == null) {
            i = -1;
        } else {
            i = IceStateMappingAlt.$SwitchMap$org$webrtc$PeerConnection$IceConnectionState[state.ordinal()];
        }
        // A failed or disconnected ICE connection triggers an ICE restart.
        if (i == 1 || i == 2) {
            RtcSession rtcSession = this.owner.rtcSession;
            // Only the session itself is null-checked here, and restarting is left to
            // RtcSession.restartIce.
            if (rtcSession != null) {
                Object restartIce = rtcSession.restartIce(continuation);
                // The suspended marker is handed back so the caller suspends too. Otherwise the
                // method falls through to return unit.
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
