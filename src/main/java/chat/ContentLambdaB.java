/*
 * Shows a horizontally centered lazy column built from a list and a composable block. The kind
 * field picks one of two variants that differ only in their replaceable group key and in the
 * variant number given to ItemsLambda: 1 for kind 0, 2 for anything else. In each variant the
 * item-building function is kept in the composer's remembered slot and is rebuilt only when the
 * items or the block change; it is then handed to LazyColumnHost.show.
 */
package chat;

import androidx.compose.runtime.internal.ComposableLambda;

import Fc.ItemsLambda;

import androidx.compose.ui.Alignment;

import kotlin.Unit;

import app.call.ui2.LazyColumnHost;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import androidx.compose.runtime.Composer;

public final class ContentLambdaB implements Function2 {
    /** Selects the group key and item builder variant */
    public final int kind;
    public final List items;
    public final ComposableLambda block;

    public ContentLambdaB(List items, ComposableLambda block, int kind) {
        this.kind = kind;
        this.items = items;
        this.block = block;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The body is skipped only when the low two flag bits equal 2 and the composer
                // reports it may skip. For example, flags 6 (low bits 2) with skipping true jumps
                // to the group end, while flags 4 (low bits 0) always composes.
                if ((((Number) flags).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Alignment.Horizontal modifier = Alignment.Companion.getCenterHorizontally();
                    composer.startReplaceableGroup(957453319);
                    boolean changed = false;
                    // The non-short-circuit | evaluates both changed checks, so the composer
                    // records both items and block on every pass.
                    boolean changed1 = composer.changed(this.items) | composer.changed(this.block);
                    Object obj = composer.rememberedValue();
                    // Despite its name, changed becomes true when the remembered value can be
                    // reused, that is, when neither input changed and a value is already stored.
                    if (!changed1 && obj != Composer.Companion.getEmpty()) {
                        changed = true;
                    }
                    // A new ItemsLambda is created and stored on first composition, where the slot
                    // still holds the empty marker, or whenever items or block changed.
                    if (!changed) {
                        obj = new ItemsLambda(this.items, this.block, 1);
                        composer.updateRememberedValue(obj);
                    }
                    Function1 property = (Function1) obj;
                    // The group must be closed here, before show runs, so that this start and end
                    // pair match in the composer.
                    composer.endReplaceableGroup();
                    LazyColumnHost.show(null, null, null, false, null, modifier, null, false, property, composer, 196608, 223);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This branch repeats the steps of case 0 with its own group key and ItemsLambda
            // variant 2.
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Alignment.Horizontal modifier = Alignment.Companion.getCenterHorizontally();
                    composer.startReplaceableGroup(774160153);
                    boolean changed = false;
                    boolean changed1 = composer.changed(this.items) | composer.changed(this.block);
                    Object obj = composer.rememberedValue();
                    if (!changed1 && obj != Composer.Companion.getEmpty()) {
                        changed = true;
                    }
                    if (!changed) {
                        obj = new ItemsLambda(this.items, this.block, 2);
                        composer.updateRememberedValue(obj);
                    }
                    Function1 property = (Function1) obj;
                    composer.endReplaceableGroup();
                    LazyColumnHost.show(null, null, null, false, null, modifier, null, false, property, composer, 196608, 223);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
