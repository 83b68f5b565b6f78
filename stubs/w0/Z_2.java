package w0;

import androidx.compose.runtime.MutableIntState;

/**
 * The Compose runtime's MutableIntState under the shrunk name that decompiled Java counters hold,
 * with its shrunk members {@code i()} (read) and {@code j(int)} (write) handed on to the state.
 */
public final class Z_2 {
    public final MutableIntState state;

    public Z_2(MutableIntState state) {
        this.state = state;
    }

    /** The current value. */
    public int i() {
        return state.getIntValue();
    }

    /** Sets the value, which recomposes the readers. */
    public void j(int value) {
        state.setIntValue(value);
    }
}
