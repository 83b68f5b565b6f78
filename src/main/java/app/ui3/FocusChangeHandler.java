/*
 * Bridges Compose focus events to a boolean state and a callback. It is built once per field, with
 * the state owned by the composable that reads it.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Focus listener of a chat input field. Kind 0 mirrors the field's focus into the given state and
 * calls the listener each time the field gains focus.
 */
public final class FocusChangeHandler implements Function1<FocusState, Unit> {
    public final Function0<Unit> onFocus;
    public final int kind;
    public final MutableState<Boolean> focusedState;

    public FocusChangeHandler(Function0<Unit> onFocus, int kind, MutableState<Boolean> focusedState) {
        this.onFocus = onFocus;
        this.kind = kind;
        this.focusedState = focusedState;
    }

    @Override
    public Unit invoke(FocusState state) {
        boolean focused = state.isFocused();
        // The state is written before the listener runs, so a listener that reads it already sees
        // the field as focused.
        focusedState.setValue(focused);
        // Only a change to focused reaches the listener; losing focus just updates the state.
        if (focused) {
            // It fires on every focused callback, not only on a transition, so a repeated focused
            // event calls it again.
            onFocus.invoke();
        }
        return Unit.INSTANCE;
    }
}
