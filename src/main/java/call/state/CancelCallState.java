/*
 * Singleton reason keyed "cancel" that carries no fields. Equals checks only the type and hashCode
 * returns a fixed constant, so every CancelCallState counts as the same value.
 */
package call.state;

import calls.CallReason;

public final class CancelCallState extends CallReason {
    public static final CancelCallState instance = new CancelCallState();

    @Override
    public String key() {
        return "cancel";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelCallState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 502664899;
    }

    @Override
    public String toString() {
        return "Cancel";
    }
}
