/*
 * Field-free reason keyed "decline" and exposed through a shared instance. Any two
 * DeclineCallState objects are equal and hash to the same constant, and toString prints "Decline".
 */
package call.state;

import calls.CallReason;

public final class DeclineCallState extends CallReason {
    public static final DeclineCallState instance = new DeclineCallState();

    @Override
    public String key() {
        return "decline";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeclineCallState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -605123635;
    }

    @Override
    public String toString() {
        return "Decline";
    }
}
