/*
 * Holds one immutable set of 39 theme dimensions with value semantics. There are 27 float sizes,
 * spacings, roundness values, component heights and paddings, plus 12 long text sizes and line
 * heights. The constructor takes them by position. equals, hashCode and toString all visit the
 * floats first and then the longs, in constructor order from genericMax to lineHeightXs. Floats
 * are compared and formatted through e_2.a and e_2.b, and longs through m_2.a and m_2.d, while
 * hashing uses the standard Float.hashCode and Long.hashCode.
 */
package app.theme;

import E1.e_2;
import E1.m_2;
import E1.n_2;

/**
 * Final, so instanceof in equals is enough to keep equality symmetric.
 */
public final class StreamDimens {
    /**
     * Field declarations are alphabetical within each type, which differs from the constructor's
     * order. A new field must be added to the constructor, equals, hashCode and toString together,
     * in that order, or it will be ignored when comparing and hashing.
     */
    public final float componentHeightL;
    public final float componentHeightM;
    public final float componentHeightS;
    public final float componentPaddingBottom;
    public final float componentPaddingEnd;
    public final float componentPaddingFixed;
    public final float componentPaddingStart;
    public final float componentPaddingTop;
    public final float generic3xl;
    public final float genericL;
    public final float genericM;
    public final float genericMax;
    public final float genericS;
    public final float genericXXs;
    public final float genericXl;
    public final float genericXs;
    public final float genericXxl;
    public final float roundnessL;
    public final float roundnessM;
    public final float roundnessS;
    public final float roundnessXl;
    public final float spacingL;
    public final float spacingM;
    public final float spacingS;
    public final float spacingXXs;
    public final float spacingXl;
    public final float spacingXs;
    /**
     * The twelve long fields are the only ones passed to the m_2 helpers. Declaring a new text
     * size or line height as long rather than float decides which helper compares and prints it.
     */
    public final long textSizeXxl;
    public final long textSizeXl;
    public final long textSizeL;
    public final long textSizeM;
    public final long textSizeS;
    public final long textSizeXs;
    public final long lineHeightXxl;
    public final long lineHeightXl;
    public final long lineHeightL;
    public final long lineHeightM;
    public final long lineHeightS;
    public final long lineHeightXs;

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut before the 39 comparisons.
        if (this == other) {
            return true;
        }
        // False for null and for any other type.
        if (!(other instanceof StreamDimens)) {
            return false;
        }
        StreamDimens streamDimens = (StreamDimens) other;
        // True only if all 27 float pairs pass e_2.a and then all 12 long pairs pass m_2.a. &&
        // stops at the first failing pair, so floats are always checked before longs.
        return e_2.a(this.genericMax, streamDimens.genericMax) && e_2.a(this.generic3xl, streamDimens.generic3xl) && e_2.a(this.genericXxl, streamDimens.genericXxl) && e_2.a(this.genericXl, streamDimens.genericXl) && e_2.a(this.genericL, streamDimens.genericL) && e_2.a(this.genericM, streamDimens.genericM) && e_2.a(this.genericS, streamDimens.genericS) && e_2.a(this.genericXs, streamDimens.genericXs) && e_2.a(this.genericXXs, streamDimens.genericXXs) && e_2.a(this.roundnessXl, streamDimens.roundnessXl) && e_2.a(this.roundnessL, streamDimens.roundnessL) && e_2.a(this.roundnessM, streamDimens.roundnessM) && e_2.a(this.roundnessS, streamDimens.roundnessS) && e_2.a(this.spacingXl, streamDimens.spacingXl) && e_2.a(this.spacingL, streamDimens.spacingL) && e_2.a(this.spacingM, streamDimens.spacingM) && e_2.a(this.spacingS, streamDimens.spacingS) && e_2.a(this.spacingXs, streamDimens.spacingXs) && e_2.a(this.spacingXXs, streamDimens.spacingXXs) && e_2.a(this.componentHeightL, streamDimens.componentHeightL) && e_2.a(this.componentHeightM, streamDimens.componentHeightM) && e_2.a(this.componentHeightS, streamDimens.componentHeightS) && e_2.a(this.componentPaddingTop, streamDimens.componentPaddingTop) && e_2.a(this.componentPaddingStart, streamDimens.componentPaddingStart) && e_2.a(this.componentPaddingBottom, streamDimens.componentPaddingBottom) && e_2.a(this.componentPaddingEnd, streamDimens.componentPaddingEnd) && e_2.a(this.componentPaddingFixed, streamDimens.componentPaddingFixed) && m_2.a(this.textSizeXxl, streamDimens.textSizeXxl) && m_2.a(this.textSizeXl, streamDimens.textSizeXl) && m_2.a(this.textSizeL, streamDimens.textSizeL) && m_2.a(this.textSizeM, streamDimens.textSizeM) && m_2.a(this.textSizeS, streamDimens.textSizeS) && m_2.a(this.textSizeXs, streamDimens.textSizeXs) && m_2.a(this.lineHeightXxl, streamDimens.lineHeightXxl) && m_2.a(this.lineHeightXl, streamDimens.lineHeightXl) && m_2.a(this.lineHeightL, streamDimens.lineHeightL) && m_2.a(this.lineHeightM, streamDimens.lineHeightM) && m_2.a(this.lineHeightS, streamDimens.lineHeightS) && m_2.a(this.lineHeightXs, streamDimens.lineHeightXs);
    }

    /**
     * Folds the 39 field hashes with multiplier 31 in constructor order, floats first, into a
     * value that depends only on the field values and their order.
     */
    @Override
    public final int hashCode() {
        // Float.hashCode uses the float's IEEE bit pattern, so 1.0f hashes to 1065353216, and 0.0f
        // and -0.0f hash differently. With genericMax = 1.0f the running value here is 1065353216
        // * 31, which wraps to -1333788672.
        int result = Float.hashCode(this.genericMax) * 31;
        // Each step adds the next hash and multiplies by 31. Overflow just wraps, which keeps the
        // result deterministic.
        result = (Float.hashCode(this.generic3xl) + result) * 31;
        result = (Float.hashCode(this.genericXxl) + result) * 31;
        result = (Float.hashCode(this.genericXl) + result) * 31;
        result = (Float.hashCode(this.genericL) + result) * 31;
        result = (Float.hashCode(this.genericM) + result) * 31;
        result = (Float.hashCode(this.genericS) + result) * 31;
        result = (Float.hashCode(this.genericXs) + result) * 31;
        result = (Float.hashCode(this.genericXXs) + result) * 31;
        result = (Float.hashCode(this.roundnessXl) + result) * 31;
        result = (Float.hashCode(this.roundnessL) + result) * 31;
        result = (Float.hashCode(this.roundnessM) + result) * 31;
        result = (Float.hashCode(this.roundnessS) + result) * 31;
        result = (Float.hashCode(this.spacingXl) + result) * 31;
        result = (Float.hashCode(this.spacingL) + result) * 31;
        result = (Float.hashCode(this.spacingM) + result) * 31;
        result = (Float.hashCode(this.spacingS) + result) * 31;
        result = (Float.hashCode(this.spacingXs) + result) * 31;
        result = (Float.hashCode(this.spacingXXs) + result) * 31;
        result = (Float.hashCode(this.componentHeightL) + result) * 31;
        result = (Float.hashCode(this.componentHeightM) + result) * 31;
        result = (Float.hashCode(this.componentHeightS) + result) * 31;
        result = (Float.hashCode(this.componentPaddingTop) + result) * 31;
        result = (Float.hashCode(this.componentPaddingStart) + result) * 31;
        result = (Float.hashCode(this.componentPaddingBottom) + result) * 31;
        result = (Float.hashCode(this.componentPaddingEnd) + result) * 31;
        result = (Float.hashCode(this.componentPaddingFixed) + result) * 31;
        // static read only; the value is unused
        n_2[] unitTypes = m_2.b;
        // The long fields join the same running total, continuing the chain from
        // componentPaddingFixed. Long.hashCode folds the high and low 32 bits together with XOR.
        result = (Long.hashCode(this.textSizeXxl) + result) * 31;
        result = (Long.hashCode(this.textSizeXl) + result) * 31;
        result = (Long.hashCode(this.textSizeL) + result) * 31;
        result = (Long.hashCode(this.textSizeM) + result) * 31;
        result = (Long.hashCode(this.textSizeS) + result) * 31;
        result = (Long.hashCode(this.textSizeXs) + result) * 31;
        result = (Long.hashCode(this.lineHeightXxl) + result) * 31;
        result = (Long.hashCode(this.lineHeightXl) + result) * 31;
        result = (Long.hashCode(this.lineHeightL) + result) * 31;
        result = (Long.hashCode(this.lineHeightM) + result) * 31;
        result = (Long.hashCode(this.lineHeightS) + result) * 31;
        // The final field is added without a multiply, so genericMax ends up weighted by 31^38 and
        // lineHeightXs by 1, modulo 2^32.
        return Long.hashCode(this.lineHeightXs) + result;
    }

    @Override
    public final String toString() {
        // Produces StreamDimens(genericMax=..., ..., lineHeightXs=...) in constructor order, with
        // floats rendered by e_2.b and longs by m_2.d. The labels are literal text that a field
        // rename will not update.
        return "StreamDimens(genericMax=" + e_2.b(this.genericMax) + ", generic3xl=" + e_2.b(this.generic3xl) + ", genericXxl=" + e_2.b(this.genericXxl) + ", genericXl=" + e_2.b(this.genericXl) + ", genericL=" + e_2.b(this.genericL) + ", genericM=" + e_2.b(this.genericM) + ", genericS=" + e_2.b(this.genericS) + ", genericXs=" + e_2.b(this.genericXs) + ", genericXXs=" + e_2.b(this.genericXXs) + ", roundnessXl=" + e_2.b(this.roundnessXl) + ", roundnessL=" + e_2.b(this.roundnessL) + ", roundnessM=" + e_2.b(this.roundnessM) + ", roundnessS=" + e_2.b(this.roundnessS) + ", spacingXl=" + e_2.b(this.spacingXl) + ", spacingL=" + e_2.b(this.spacingL) + ", spacingM=" + e_2.b(this.spacingM) + ", spacingS=" + e_2.b(this.spacingS) + ", spacingXs=" + e_2.b(this.spacingXs) + ", spacingXXs=" + e_2.b(this.spacingXXs) + ", componentHeightL=" + e_2.b(this.componentHeightL) + ", componentHeightM=" + e_2.b(this.componentHeightM) + ", componentHeightS=" + e_2.b(this.componentHeightS) + ", componentPaddingTop=" + e_2.b(this.componentPaddingTop) + ", componentPaddingStart=" + e_2.b(this.componentPaddingStart) + ", componentPaddingBottom=" + e_2.b(this.componentPaddingBottom) + ", componentPaddingEnd=" + e_2.b(this.componentPaddingEnd) + ", componentPaddingFixed=" + e_2.b(this.componentPaddingFixed) + ", textSizeXxl=" + m_2.d(this.textSizeXxl) + ", textSizeXl=" + m_2.d(this.textSizeXl) + ", textSizeL=" + m_2.d(this.textSizeL) + ", textSizeM=" + m_2.d(this.textSizeM) + ", textSizeS=" + m_2.d(this.textSizeS) + ", textSizeXs=" + m_2.d(this.textSizeXs) + ", lineHeightXxl=" + m_2.d(this.lineHeightXxl) + ", lineHeightXl=" + m_2.d(this.lineHeightXl) + ", lineHeightL=" + m_2.d(this.lineHeightL) + ", lineHeightM=" + m_2.d(this.lineHeightM) + ", lineHeightS=" + m_2.d(this.lineHeightS) + ", lineHeightXs=" + m_2.d(this.lineHeightXs) + ")";
    }

    /**
     * All 39 parameters are positional and use only two types. Two floats or two longs given in
     * swapped order compile silently and produce a different set of dimensions, so callers must
     * keep this order.
     */
    public StreamDimens(float genericMax, float generic3xl, float genericXxl, float genericXl, float genericL, float genericM, float genericS, float genericXs, float genericXXs, float roundnessXl, float roundnessL, float roundnessM, float roundnessS, float spacingXl, float spacingL, float spacingM, float spacingS, float spacingXs, float spacingXXs, float componentHeightL, float componentHeightM, float componentHeightS, float componentPaddingTop, float componentPaddingStart, float componentPaddingBottom, float componentPaddingEnd, float componentPaddingFixed, long textSizeXxl, long textSizeXl, long textSizeL, long textSizeM, long textSizeS, long textSizeXs, long lineHeightXxl, long lineHeightXl, long lineHeightL, long lineHeightM, long lineHeightS, long lineHeightXs) {
        // Values are copied without checks, so negative or zero sizes are stored as given.
        this.genericMax = genericMax;
        this.generic3xl = generic3xl;
        this.genericXxl = genericXxl;
        this.genericXl = genericXl;
        this.genericL = genericL;
        this.genericM = genericM;
        this.genericS = genericS;
        this.genericXs = genericXs;
        this.genericXXs = genericXXs;
        // Roundness runs Xl, L, M, S, and the spacing values that follow run from Xl down to XXs;
        // the generic sizes above started at Max and 3xl.
        this.roundnessXl = roundnessXl;
        this.roundnessL = roundnessL;
        this.roundnessM = roundnessM;
        this.roundnessS = roundnessS;
        this.spacingXl = spacingXl;
        this.spacingL = spacingL;
        this.spacingM = spacingM;
        this.spacingS = spacingS;
        this.spacingXs = spacingXs;
        this.spacingXXs = spacingXXs;
        // Component heights come in L, M, S order. They are followed by the five paddings, in the
        // order top, start, bottom, end, fixed, which is not alphabetical.
        this.componentHeightL = componentHeightL;
        this.componentHeightM = componentHeightM;
        this.componentHeightS = componentHeightS;
        this.componentPaddingTop = componentPaddingTop;
        this.componentPaddingStart = componentPaddingStart;
        this.componentPaddingBottom = componentPaddingBottom;
        this.componentPaddingEnd = componentPaddingEnd;
        this.componentPaddingFixed = componentPaddingFixed;
        // Text sizes start here and run from Xxl down to Xs; the line heights that follow use the
        // same order.
        this.textSizeXxl = textSizeXxl;
        this.textSizeXl = textSizeXl;
        this.textSizeL = textSizeL;
        this.textSizeM = textSizeM;
        this.textSizeS = textSizeS;
        this.textSizeXs = textSizeXs;
        this.lineHeightXxl = lineHeightXxl;
        this.lineHeightXl = lineHeightXl;
        this.lineHeightL = lineHeightL;
        this.lineHeightM = lineHeightM;
        this.lineHeightS = lineHeightS;
        this.lineHeightXs = lineHeightXs;
    }
}
