/*
 * Table from IceConnectionState ordinal to a switch code: FAILED gives 1, DISCONNECTED gives 2,
 * and every other state stays 0.
 */
package app.call.member;

import org.webrtc.PeerConnection;

public abstract class IceStateMapping {
    public static final int[] $SwitchMap$org$webrtc$PeerConnection$IceConnectionState;

    static {
        int[] iArr = new int[PeerConnection.IceConnectionState.values().length];
        // Each store is guarded by NoSuchFieldError, so the table still initialises, with that
        // code left at 0, if the enum lacks the constant.
        try {
            iArr[PeerConnection.IceConnectionState.FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[PeerConnection.IceConnectionState.DISCONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$webrtc$PeerConnection$IceConnectionState = iArr;
    }
}
