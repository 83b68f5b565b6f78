/*
 * Turns a click into two callbacks: the current text in a shared MutableState goes to the text
 * callback, then the clear callback runs. The state is read when invoked, not at construction, so
 * an instance kept across recompositions still sees the latest text.
 */
package poll.ui;

import functions.Function0;
import functions.Function1;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class PollClickAction implements Function0 {
    // Selects which of the two text input variants created this action.
    public final int $switch;
    public final Function1 $onTextChange;
    public final MutableState $textState;
    public final Function0 $onClear;

    public PollClickAction(int switch_0, Function0 $onClear, Function1 $onTextChange, MutableState $textState) {
        this.$switch = switch_0;
        this.$onTextChange = $onTextChange;
        this.$textState = $textState;
        this.$onClear = $onClear;
    }

    @Override
    public final Object invoke() {
        switch(this.$switch) {
            case 0: {
                // Read before onClear is called, so the callback gets the text as it stood at the
                // click, even if onClear then changes the state.
                Object object0 = this.$textState.getValue();
                this.$onTextChange.invoke(object0);
                this.$onClear.invoke();
                return Unit.INSTANCE;
            }
            default: {
                Object object1 = this.$textState.getValue();
                this.$onTextChange.invoke(object1);
                this.$onClear.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
