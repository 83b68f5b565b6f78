/*
 * Defers a PlaceholderBox call of the stored size until invoke receives a Composer, always passing
 * g0 of the constant 7.
 */
package app.ui3;

import kotlin.Unit;

import app.call.ui.ChatComposables;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import w0.d_2;

public final class ComposePreview implements Function2 {
    public final int size;

    /**
     * Only size is kept, and the changed argument is discarded.
     */
    public ComposePreview(int i, int changed) {
        this.size = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).getClass();
        int updated = d_2.g0(7);
        ChatComposables.PlaceholderBox(this.size, composer2, updated);
        return Unit.INSTANCE;
    }
}
