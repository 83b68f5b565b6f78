/*
 * Writes each new value from a text field into a shared state object, so the state always holds
 * the latest edit.
 */
package chat.preview;

import androidx.compose.runtime.MutableState;

import functions.Function1;

import kotlin.Unit;

/**
 * Change handler of a text field that keeps its text in a snapshot state: each edit is written
 * to the state, so the field and whatever reads the state show it. The switch tells apart the
 * fields that build one (2 the suggested-option field, 3 the comment field of a poll); all of them
 * store the text the same way.
 */
public final class TextChangeLambda implements Function1 {
    public final int $switch;
    public final MutableState $textState;

    public TextChangeLambda(MutableState $textState, int switch_0) {
        this.$switch = switch_0;
        this.$textState = $textState;
    }

    @Override
    public final Object invoke(Object object0) {
        // The value is stored unchanged, whatever type it has.
        this.$textState.setValue(object0);
        // Returns Unit, which Java callers of a Kotlin function type with no result must do.
        return Unit.INSTANCE;
    }
}
