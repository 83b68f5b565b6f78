/*
 * Immutable dialog appearance holding six fields: shape, packed background color, title and body
 * text styles, icon colors and content padding. DialogStyles.createDialogStyle builds it from the
 * theme. equals, hashCode and toString all cover the six fields, and each routes the long color
 * through helper calls instead of using the raw number.
 */
package dialog.style;

import graphics.DefaultValues;

import androidx.compose.foundation.layout.PaddingValues;

import app.call.ui2.Descriptors;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.text.TextStyle;

import recompose.ComposeRecompose;

public final class DialogStyle implements DialogStyleSpec {
    public final Shape shape;

    /**
     * Packed color stored as a long. equals compares it with DefaultValues.colorEquals and
     * toString prints it with DefaultValues.colorToString.
     */
    public final long backgroundColor;

    public final TextStyle titleStyle;

    public final TextStyle contentTextStyle;

    public final StyleColor iconStyle;

    public final PaddingValues contentPaddings;

    public DialogStyle(
            final Shape shape,
            final long backgroundColor,
            final TextStyle titleStyle,
            final TextStyle textStyle,
            final StyleColor iconStyle,
            final PaddingValues contentPadding
    ) {
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.titleStyle = titleStyle;
        this.contentTextStyle = textStyle;
        this.iconStyle = iconStyle;
        this.contentPaddings = contentPadding;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogStyle)) {
            return false;
        }
        final DialogStyle dialogStyle = (DialogStyle) other;
        if (!shape.equals(dialogStyle.shape)) {
            return false;
        }
        if (!DefaultValues.colorEquals(backgroundColor, dialogStyle.backgroundColor)) {
            return false;
        }
        if (!titleStyle.equals(dialogStyle.titleStyle)) {
            return false;
        }
        if (!contentTextStyle.equals(dialogStyle.contentTextStyle)) {
            return false;
        }
        if (!iconStyle.equals(dialogStyle.iconStyle)) {
            return false;
        }
        if (!contentPaddings.equals(dialogStyle.contentPaddings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int shapeHash = shape.hashCode() * 31;
        final int seed = DefaultValues.hashSeed;

        final int hashLong = ComposeRecompose.hashLong(backgroundColor, shapeHash, 31);
        final int combined = Descriptors.combine(Descriptors.combine(hashLong, 31, titleStyle), 31, contentTextStyle);
        final int iconHash = (iconStyle.hashCode() + combined) * 31;
        return contentPaddings.hashCode() + iconHash;
    }

    @Override
    public final String toString() {
        // The background color is turned into readable text first, then joined with the other
        // fields.
        final String backgroundText = DefaultValues.colorToString(backgroundColor);
        return "DialogStyle(shape=" + shape + ", backgroundColor=" + backgroundText + ", titleStyle=" + titleStyle + ", contentTextStyle=" + contentTextStyle + ", iconStyle=" + iconStyle + ", contentPaddings=" + contentPaddings + ")";
    }
}
