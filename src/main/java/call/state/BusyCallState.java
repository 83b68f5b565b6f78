/*
 * Stateless singleton reason keyed "busy". Equals accepts any BusyCallState, which matches the
 * constant hashCode, so extra instances behave like the shared one.
 */
package call.state;

import calls.CallReason;

public final class BusyCallState extends CallReason {
    public static final BusyCallState instance = new BusyCallState();

    @Override
    public String key() {
        return "busy";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusyCallState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 545763458;
    }

    @Override
    public String toString() {
        return "Busy";
    }
}
