/*
 * Captures every argument of a LabeledField call so that the field can be drawn again later
 * through the Function2 interface. The constructor only stores the values. invoke casts its first
 * argument to Composer, checks that the second is a non-null Integer, and replays the call with
 * the stored values, the new composer and an adjusted change mask.
 */
package chat.render;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.BorderStroke;

import androidx.compose.foundation.layout.PaddingValues;

import components.FieldComponents;

import functions.Function1;
import functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.text.KeyboardOptions;

import app.compose3.ComposableLambda;

public final class ChatComposeContent implements Function2 {
    public final String $text;
    public final Function1 $itemSelected;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final int $type;
    public final BorderStroke $alignment;
    public final PaddingValues $insets;
    public final KeyboardOptions $style;
    public final ComposableLambda $content;
    /**
     * invoke sets the lowest bit of this mask before passing it through updateChangedFlags; for
     * example, a stored 6 is sent as 7, and a stored 7 stays 7.
     */
    public final int $$changed;
    /**
     * Passed to LabeledField unchanged on every invoke.
     */
    public final int $$default;

    /**
     * Arguments are stored as given, with no checks, so a null text, modifier or lambda reaches
     * LabeledField as it is.
     */
    public ChatComposeContent(String str, Function1 function1, Modifier modifier, boolean z, int i, BorderStroke alignment, PaddingValues insets, KeyboardOptions fieldStyle, ComposableLambda composableLambda, int i2, int i3) {
        this.$text = str;
        this.$itemSelected = function1;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$type = i;
        this.$alignment = alignment;
        this.$insets = insets;
        this.$style = fieldStyle;
        this.$content = composableLambda;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        FieldComponents.LabeledField(this.$text, this.$itemSelected, this.$modifier, this.$enabled, this.$type, this.$alignment, this.$insets, this.$style, this.$content, composer, runtime.ComposeUpdater.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
