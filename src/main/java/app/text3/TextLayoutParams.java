/*
 * Holds the settings that shape text layout (a paint, a direction heuristic, a break strategy and
 * a hyphenation frequency) as a value compared by the paint's attributes rather than by object
 * identity. It is built either from the four parts or by copying a PrecomputedText.Params. equals,
 * hashCode and toString all read the paint at call time, and the stored paint is the caller's
 * object, so changing that paint later changes how this object compares and prints.
 */
package app.text3;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final TextPaint paint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int breakStrategy, int hyphenationFrequency) {
        // On API 29 and later the four values are also run through Hg.a_2's builder chain; the
        // fields below are set the same way on every API level.
        if (Build.VERSION.SDK_INT >= 29) {
            Hg.a_2.t(Hg.a_2.j(textPaint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirectionHeuristic));
        }
        this.paint = textPaint;
        this.textDirection = textDirectionHeuristic;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams textLayoutParams = (TextLayoutParams) obj;
        // Layout numbers are checked first, then the paint's text size, scale, skew, letter
        // spacing, font features (null-aware through TextUtils.equals), flags and locales; any
        // difference returns false.
        if (this.breakStrategy == textLayoutParams.breakStrategy && this.hyphenationFrequency == textLayoutParams.hyphenationFrequency) {
            TextPaint textPaint = this.paint;
            float textSize = textPaint.getTextSize();
            TextPaint otherPaint = textLayoutParams.paint;
            if (textSize != otherPaint.getTextSize() || textPaint.getTextScaleX() != otherPaint.getTextScaleX() || textPaint.getTextSkewX() != otherPaint.getTextSkewX() || textPaint.getLetterSpacing() != otherPaint.getLetterSpacing() || !TextUtils.equals(textPaint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings()) || textPaint.getFlags() != otherPaint.getFlags() || !textPaint.getTextLocales().equals(otherPaint.getTextLocales())) {
                return false;
            }
            // Typefaces compare null-safely: both null counts as equal, only one null does not.
            if (textPaint.getTypeface() == null) {
                if (otherPaint.getTypeface() != null) {
                    return false;
                }
            } else if (!textPaint.getTypeface().equals(otherPaint.getTypeface())) {
                return false;
            }
            // The direction heuristic must be the same object; two distinct but equivalent
            // heuristics are unequal.
            return this.textDirection == textLayoutParams.textDirection;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the paint's size, scale, skew, spacing, flags, locales, typeface and
        // elegant-text-height setting together with the direction, break strategy and hyphenation
        // frequency.
        TextPaint textPaint = this.paint;
        return Objects.hash(Float.valueOf(textPaint.getTextSize()), Float.valueOf(textPaint.getTextScaleX()), Float.valueOf(textPaint.getTextSkewX()), Float.valueOf(textPaint.getLetterSpacing()), Integer.valueOf(textPaint.getFlags()), textPaint.getTextLocales(), textPaint.getTypeface(), Boolean.valueOf(textPaint.isElegantTextHeight()), this.textDirection, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("{");
        builder.append("textSize=");
        TextPaint textPaint = this.paint;
        builder.append(textPaint.getTextSize());
        builder.append(", textScaleX=" + textPaint.getTextScaleX());
        builder.append(", textSkewX=" + textPaint.getTextSkewX());
        int sdkInt = Build.VERSION.SDK_INT;
        builder.append(", letterSpacing=" + textPaint.getLetterSpacing());
        builder.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());
        builder.append(", textLocale=" + textPaint.getTextLocales());
        builder.append(", typeface=" + textPaint.getTypeface());
        // Paint exposes font variation settings only from API 26, so they are printed only there.
        if (sdkInt >= 26) {
            builder.append(", variationSettings=" + textPaint.getFontVariationSettings());
        }
        builder.append(", textDir=" + this.textDirection);
        builder.append(", breakStrategy=" + this.breakStrategy);
        builder.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Copies the four values from the platform params; unlike the other constructor, it makes no
     * builder call.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }
}
