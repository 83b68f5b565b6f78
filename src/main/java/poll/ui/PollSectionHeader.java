/*
 * Captures the arguments of PollSectionHeaderView.SectionHeader so it can be called again later
 * with only a Composer. invoke forwards color, shape, modifier, alignment, insets and content in
 * that order. The stored flags get bit 0 set before updateChangedFlags, and the defaults mask is
 * passed unchanged.
 */
package poll.ui;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.Alignment;

import layout.Insets;

import androidx.compose.ui.Modifier;

import app.compose3.ComposableLambda;

import functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ComposeUpdater;

import app.call.ui2.PollSectionHeaderView;

import kotlin.Unit;

public final class PollSectionHeader implements Function2 {
    /**
     * Passed as the first argument of SectionHeader.
     */
    public final long $headerColor;
    public final Shape $shape;
    public final Modifier $modifier;
    public final Alignment $border;
    public final Insets $contentShape;
    public final ComposableLambda $content;
    public final int $flags;
    /**
     * Forwarded unchanged as the last argument. For example, flags 0 become 1 before
     * updateChangedFlags, while defaults stay as given.
     */
    public final int $defaults;

    public PollSectionHeader(long v, Shape border0, Modifier modifier30, Alignment alignment0, Insets insets0, ComposableLambda composableLambda0, int switch_0, int switch_1) {
        this.$headerColor = v;
        this.$shape = border0;
        this.$modifier = modifier30;
        this.$border = alignment0;
        this.$contentShape = insets0;
        this.$content = composableLambda0;
        this.$flags = switch_0;
        this.$defaults = switch_1;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        int v = this.$flags;
        Modifier modifier30 = this.$modifier;
        Alignment alignment0 = this.$border;
        Insets insets0 = this.$contentShape;
        PollSectionHeaderView.SectionHeader(this.$headerColor, this.$shape, modifier30, alignment0, insets0, this.$content, ((Composer)object0), ComposeUpdater.updateChangedFlags(v | 1), this.$defaults);
        return Unit.INSTANCE;
    }
}
