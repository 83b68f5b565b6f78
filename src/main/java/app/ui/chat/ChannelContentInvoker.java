/*
 * Function2 that re-invokes the composable c_2.a with a fixed set of captured arguments, taking
 * the Composer as its first argument. Each constructor argument is stored in a field and forwarded
 * in the same order. The composer, an adjusted changed mask and the untouched flags follow them,
 * and the call always returns Unit.
 */
package app.ui.chat;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;

import app.compose3.ComposableLambda;

import j6.c_2;

import androidx.compose.foundation.layout.PaddingValues;

import functions.Function1;

import functions.Function2;

import androidx.compose.foundation.text.KeyboardOptions;

import runtime.ComposeUpdater;

import androidx.compose.runtime.Composer;

public final class ChannelContentInvoker implements Function2 {
    public final String channelId;
    public final Function1 onAction;
    public final Modifier modifier;
    public final String title;
    public final boolean enabled;
    public final int width;
    public final int height;
    public final Shape shape;
    public final PaddingValues colors;
    public final KeyboardOptions typography;
    public final ComposableLambda lambda;
    public final int changed;
    public final int flags;

    public ChannelContentInvoker(
            String cid,
            Function1 onAction,
            Modifier modifier,
            String title,
            boolean enabled,
            int width,
            int height,
            Shape backgroundShape,
            PaddingValues typography,
            KeyboardOptions overlayShape,
            ComposableLambda lambda,
            int changed,
            int flags) {
        this.channelId = cid;
        this.onAction = onAction;
        this.modifier = modifier;
        this.title = title;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        // Constructor names and field names differ: backgroundShape goes to shape, the
        // PaddingValues parameter typography goes to colors, and the KeyboardOptions parameter
        // overlayShape goes to typography.
        this.shape = backgroundShape;
        this.colors = typography;
        this.typography = overlayShape;
        this.lambda = lambda;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is OR-ed in before normalising, so a stored changed of 4 is passed as
        // updateChangedFlags(5). A value whose low bit is already set is unchanged by the OR.
        int updatedChanged = ComposeUpdater.updateChangedFlags(this.changed | 1);
        ComposableLambda lambda = this.lambda;
        int flags = this.flags;
        c_2.a(
                this.channelId,
                this.onAction,
                this.modifier,
                this.title,
                this.enabled,
                this.width,
                this.height,
                this.shape,
                this.colors,
                this.typography,
                lambda,
                composer,
                updatedChanged,
                flags);
        return Unit.INSTANCE;
    }
}
