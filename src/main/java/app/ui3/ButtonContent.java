/*
 * Adapts three fixed composable row blocks to one Function3 type, so a caller can pass a block as
 * a value. The shared instances are picked by kind, and invoke dispatches on it.
 */
package app.ui3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import app.call.ui.SearchFieldKt;
import app.ui.lambdas2.TextButtonContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable blocks over a row, chosen by kind. THEMED is the leading content of the chat search
 * field (the themed search icon); LABEL and ALT_LABEL are the two button labels of
 * {@link TextButtonContent} (back to the dashboard, continue), as row blocks that a composable
 * lambda can call.
 */
public final class ButtonContent implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ButtonContent THEMED = new ButtonContent(0);
    public static final ButtonContent LABEL = new ButtonContent(1);
    public static final ButtonContent ALT_LABEL = new ButtonContent(2);
    public final int kind;

    public ButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(RowScope row, Composer composer, Integer changed) {
        // The incoming changed flags are not passed on; every block is called with 0.
        switch (kind) {
            case 0:
                SearchFieldKt.ThemedIcon(row, composer, 0);
                break;
            case 1:
                TextButtonContent.Companion.getPrimaryLabel().invoke(row, composer, 0);
                break;
            // Any kind other than 0 or 1, ALT_LABEL included, falls here and gets the secondary
            // label.
            default:
                TextButtonContent.Companion.getSecondaryLabel().invoke(row, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
