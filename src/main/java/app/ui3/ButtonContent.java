package app.ui3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import app.call.ui.SearchFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Leading content of the chat search field, as a composable block over the field's row. THEMED
 * draws the themed search icon.
 */
public final class ButtonContent implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ButtonContent THEMED = new ButtonContent();

    @Override
    public Unit invoke(RowScope row, Composer composer, Integer changed) {
        SearchFieldKt.ThemedIcon(row, composer, 0);
        return Unit.INSTANCE;
    }
}
