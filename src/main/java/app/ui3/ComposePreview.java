package app.ui3;

import Sg.Unit;

import app.call.ui.ChatComposables;

import fh.Function2;

import w0.Composer;
import w0.d_2;

public final class ComposePreview implements Function2 {
    public final int size;

    public ComposePreview(int i, int changed) {
        this.size = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).getClass();
        int updated = d_2.g0(7);
        ChatComposables.PlaceholderBox(this.size, updated, composer2);
        return Unit.INSTANCE;
    }
}
