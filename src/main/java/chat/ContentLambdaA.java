package chat;

import E0.ComposableLambda;

import J0.FillModifier;

import Sg.Unit;

import app.call.ui.FocusSearch;
import app.call.ui.ItemListLayout;

import fh.Function1;
import fh.Function2;

import java.util.List;

import w0.ComposeUpdater;
import w0.Composer;

/**
 * Replays a list composable with the captured arguments. kind 0 calls FocusSearch.UserList, and
 * any other value calls ItemListLayout.ItemList.
 */
public final class ContentLambdaA implements Function2 {
    /** Selects which list composable is invoked */
    public final int kind;
    public final List items;
    public final FillModifier modifier;
    public final Function1 content;
    public final ComposableLambda composableBlock;
    public final int changed;

    public ContentLambdaA(List items, FillModifier modifier, Function1 content, ComposableLambda composableBlock, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.modifier = modifier;
        this.content = content;
        this.composableBlock = composableBlock;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) flags).intValue();
                // Bit 0 of changed is set before it passes through updateChangedFlags. The same
                // captured arguments are reused on each call.
                int updatedChanged = ComposeUpdater.updateChangedFlags(this.changed | 1);
                FocusSearch.UserList(this.items, this.modifier, this.content, this.composableBlock, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) flags).intValue();
                int updatedChanged = ComposeUpdater.updateChangedFlags(this.changed | 1);
                ItemListLayout.ItemList(this.items, this.modifier, this.content, this.composableBlock, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
