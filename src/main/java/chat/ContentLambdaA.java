/*
 * Adapts a Compose recomposition callback to one of two list composables that take the same
 * arguments. The kind field picks FocusSearch.UserList for 0 and ItemListLayout.ItemList for any
 * other value. invoke forwards the stored items, modifier, content function and composable block
 * to that composable unchanged, along with the composer it receives.
 */
package chat;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.call.ui.FocusSearch;
import app.call.ui.ItemListLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import w0.ComposeUpdater;
import androidx.compose.runtime.Composer;

public final class ContentLambdaA implements Function2 {
    /** Selects which list composable is invoked */
    public final int kind;
    public final List items;
    public final Modifier modifier;
    public final Function1 content;
    public final ComposableLambda composableBlock;
    public final int changed;

    public ContentLambdaA(List items, Modifier modifier, Function1 content, ComposableLambda composableBlock, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.modifier = modifier;
        this.content = content;
        this.composableBlock = composableBlock;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        // Only kind 0 reaches UserList; any other value, such as 1 or 7, falls to the default
        // branch and renders ItemList.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) flags).intValue();
                // The stored changed flags get bit 1 set and are passed through
                // ComposeUpdater.updateChangedFlags, and the composable is called with the result
                // rather than with the incoming flags argument.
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
