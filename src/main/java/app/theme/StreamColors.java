/*
 * Holds one immutable set of 40 theme colors, each stored as a raw long, and gives it value
 * semantics. The constructor takes the colors by position. equals, hashCode and toString then walk
 * the same 40 fields in the constructor's order, which starts with brandPrimary and ends with
 * alertWarning. Comparison and formatting of each field go through v_2.c and v_2.i, while hashing
 * uses the standard Long.hashCode. Instances are never changed after construction, so they can be
 * shared and compared freely.
 */
package app.theme;

import Q0.jvm.v_2;

/**
 * Final, so the instanceof check in equals never has to deal with a subclass breaking symmetry.
 */
public final class StreamColors {
    /**
     * Fields are declared alphabetically, which differs from the order used by the constructor,
     * equals, hashCode and toString. A new field has to be added to all four in the constructor's
     * order. Otherwise two instances that differ only in that field will compare and hash as
     * equal.
     */
    public final long alertCaution;
    public final long alertSuccess;
    public final long alertWarning;
    public final long basePrimary;
    public final long baseQuaternary;
    public final long baseQuinary;
    public final long baseSecondary;
    public final long baseSenary;
    public final long baseSheetPrimary;
    public final long baseSheetQuarternary;
    public final long baseSheetSecondary;
    public final long baseSheetTertiary;
    public final long baseTertiary;
    public final long brandCyan;
    public final long brandGreen;
    public final long brandMaroon;
    public final long brandPrimary;
    public final long brandPrimaryDk;
    public final long brandPrimaryLt;
    public final long brandRed;
    public final long brandRedDk;
    public final long brandRedLt;
    public final long brandSecondary;
    public final long brandSecondaryTransparent;
    public final long brandViolet;
    public final long brandYellow;
    public final long buttonAlertDefault;
    public final long buttonAlertDisabled;
    public final long buttonAlertPressed;
    public final long buttonBrandDefault;
    public final long buttonBrandDisabled;
    public final long buttonBrandPressed;
    public final long buttonPrimaryDisabled;
    public final long buttonPrimaryDefault;
    public final long buttonPrimaryPressed;
    public final long iconActive;
    public final long iconAlert;
    public final long iconDefault;
    public final long iconDisabled;
    public final long iconPressed;

    /**
     * All 40 parameters are long and positional, so passing two colors in swapped order compiles
     * without complaint and yields a different theme. Callers must follow this exact parameter
     * order.
     */
    public StreamColors(long brandPrimary, long brandPrimaryLt, long brandPrimaryDk, long brandSecondary, long brandSecondaryTransparent, long brandCyan, long brandGreen, long brandYellow, long brandRed, long brandRedLt, long brandRedDk, long brandMaroon, long brandViolet, long basePrimary, long baseSecondary, long baseTertiary, long baseQuaternary, long baseQuinary, long baseSenary, long baseSheetPrimary, long baseSheetSecondary, long baseSheetTertiary, long baseSheetQuarternary, long buttonPrimaryDefault, long buttonPrimaryPressed, long buttonPrimaryDisabled, long buttonBrandDefault, long buttonBrandPressed, long buttonBrandDisabled, long buttonAlertDefault, long buttonAlertPressed, long buttonAlertDisabled, long iconDefault, long iconPressed, long iconActive, long iconAlert, long iconDisabled, long alertSuccess, long alertCaution, long alertWarning) {
        // Plain field copies with no checks: any long value, including zero, is accepted as a
        // color.
        this.brandPrimary = brandPrimary;
        this.brandPrimaryLt = brandPrimaryLt;
        this.brandPrimaryDk = brandPrimaryDk;
        this.brandSecondary = brandSecondary;
        // brandSecondaryTransparent sits between brandSecondary and brandCyan in the parameter
        // list, unlike its alphabetical place among the fields.
        this.brandSecondaryTransparent = brandSecondaryTransparent;
        this.brandCyan = brandCyan;
        this.brandGreen = brandGreen;
        this.brandYellow = brandYellow;
        this.brandRed = brandRed;
        this.brandRedLt = brandRedLt;
        this.brandRedDk = brandRedDk;
        this.brandMaroon = brandMaroon;
        this.brandViolet = brandViolet;
        // The six base colors and four sheet colors follow the brand group; the parameter
        // baseSheetQuarternary keeps this spelling, and toString prints it the same way.
        this.basePrimary = basePrimary;
        this.baseSecondary = baseSecondary;
        this.baseTertiary = baseTertiary;
        this.baseQuaternary = baseQuaternary;
        this.baseQuinary = baseQuinary;
        this.baseSenary = baseSenary;
        this.baseSheetPrimary = baseSheetPrimary;
        this.baseSheetSecondary = baseSheetSecondary;
        this.baseSheetTertiary = baseSheetTertiary;
        this.baseSheetQuarternary = baseSheetQuarternary;
        // Button colors come in default, pressed, disabled triples for primary, brand and alert.
        // The field declarations list buttonPrimaryDisabled before buttonPrimaryDefault, but only
        // the constructor order matters to callers.
        this.buttonPrimaryDefault = buttonPrimaryDefault;
        this.buttonPrimaryPressed = buttonPrimaryPressed;
        this.buttonPrimaryDisabled = buttonPrimaryDisabled;
        this.buttonBrandDefault = buttonBrandDefault;
        this.buttonBrandPressed = buttonBrandPressed;
        this.buttonBrandDisabled = buttonBrandDisabled;
        this.buttonAlertDefault = buttonAlertDefault;
        this.buttonAlertPressed = buttonAlertPressed;
        this.buttonAlertDisabled = buttonAlertDisabled;
        // Icon colors are taken in the order default, pressed, active, alert, disabled, which is
        // not the alphabetical order of their declarations.
        this.iconDefault = iconDefault;
        this.iconPressed = iconPressed;
        this.iconActive = iconActive;
        this.iconAlert = iconAlert;
        this.iconDisabled = iconDisabled;
        // The three alert colors are the final parameters; alertWarning is also the last term in
        // equals, hashCode and toString.
        this.alertSuccess = alertSuccess;
        this.alertCaution = alertCaution;
        this.alertWarning = alertWarning;
    }

    @Override
    public final boolean equals(Object other) {
        // Same instance: skip the 40 comparisons.
        if (this == other) {
            return true;
        }
        // Also false for null, since instanceof never matches null.
        if (!(other instanceof StreamColors)) {
            return false;
        }
        // The cast cannot fail after the instanceof check above.
        StreamColors streamColors = (StreamColors) other;
        // True only when all 40 pairs pass v_2.c, checked in constructor order. && stops at the
        // first pair that fails, so an early difference such as brandPrimary returns quickly.
        return v_2.c(this.brandPrimary, streamColors.brandPrimary) && v_2.c(this.brandPrimaryLt, streamColors.brandPrimaryLt) && v_2.c(this.brandPrimaryDk, streamColors.brandPrimaryDk) && v_2.c(this.brandSecondary, streamColors.brandSecondary) && v_2.c(this.brandSecondaryTransparent, streamColors.brandSecondaryTransparent) && v_2.c(this.brandCyan, streamColors.brandCyan) && v_2.c(this.brandGreen, streamColors.brandGreen) && v_2.c(this.brandYellow, streamColors.brandYellow) && v_2.c(this.brandRed, streamColors.brandRed) && v_2.c(this.brandRedLt, streamColors.brandRedLt) && v_2.c(this.brandRedDk, streamColors.brandRedDk) && v_2.c(this.brandMaroon, streamColors.brandMaroon) && v_2.c(this.brandViolet, streamColors.brandViolet) && v_2.c(this.basePrimary, streamColors.basePrimary) && v_2.c(this.baseSecondary, streamColors.baseSecondary) && v_2.c(this.baseTertiary, streamColors.baseTertiary) && v_2.c(this.baseQuaternary, streamColors.baseQuaternary) && v_2.c(this.baseQuinary, streamColors.baseQuinary) && v_2.c(this.baseSenary, streamColors.baseSenary) && v_2.c(this.baseSheetPrimary, streamColors.baseSheetPrimary) && v_2.c(this.baseSheetSecondary, streamColors.baseSheetSecondary) && v_2.c(this.baseSheetTertiary, streamColors.baseSheetTertiary) && v_2.c(this.baseSheetQuarternary, streamColors.baseSheetQuarternary) && v_2.c(this.buttonPrimaryDefault, streamColors.buttonPrimaryDefault) && v_2.c(this.buttonPrimaryPressed, streamColors.buttonPrimaryPressed) && v_2.c(this.buttonPrimaryDisabled, streamColors.buttonPrimaryDisabled) && v_2.c(this.buttonBrandDefault, streamColors.buttonBrandDefault) && v_2.c(this.buttonBrandPressed, streamColors.buttonBrandPressed) && v_2.c(this.buttonBrandDisabled, streamColors.buttonBrandDisabled) && v_2.c(this.buttonAlertDefault, streamColors.buttonAlertDefault) && v_2.c(this.buttonAlertPressed, streamColors.buttonAlertPressed) && v_2.c(this.buttonAlertDisabled, streamColors.buttonAlertDisabled) && v_2.c(this.iconDefault, streamColors.iconDefault) && v_2.c(this.iconPressed, streamColors.iconPressed) && v_2.c(this.iconActive, streamColors.iconActive) && v_2.c(this.iconAlert, streamColors.iconAlert) && v_2.c(this.iconDisabled, streamColors.iconDisabled) && v_2.c(this.alertSuccess, streamColors.alertSuccess) && v_2.c(this.alertCaution, streamColors.alertCaution) && v_2.c(this.alertWarning, streamColors.alertWarning);
    }

    /**
     * Folds the 40 field hashes with multiplier 31 in constructor order. The same colors always
     * give the same value, and reordering the steps changes it.
     */
    @Override
    public final int hashCode() {
        // static read only; the value is unused
        int stable = v_2.j;
        // Long.hashCode(v) is (int)(v ^ (v >>> 32)). For example 5L hashes to 5 and 1L << 32
        // hashes to 1, so with brandPrimary = 5 the running value here is 155.
        int result = Long.hashCode(this.brandPrimary) * 31;
        // Each step adds the next hash to the running total and multiplies by 31. Continuing the
        // example, if brandPrimaryLt hashes to 2 the total becomes (2 + 155) * 31 = 4867. Int
        // arithmetic wraps on overflow, which keeps the result deterministic.
        result = (Long.hashCode(this.brandPrimaryLt) + result) * 31;
        result = (Long.hashCode(this.brandPrimaryDk) + result) * 31;
        result = (Long.hashCode(this.brandSecondary) + result) * 31;
        result = (Long.hashCode(this.brandSecondaryTransparent) + result) * 31;
        result = (Long.hashCode(this.brandCyan) + result) * 31;
        result = (Long.hashCode(this.brandGreen) + result) * 31;
        result = (Long.hashCode(this.brandYellow) + result) * 31;
        result = (Long.hashCode(this.brandRed) + result) * 31;
        result = (Long.hashCode(this.brandRedLt) + result) * 31;
        result = (Long.hashCode(this.brandRedDk) + result) * 31;
        result = (Long.hashCode(this.brandMaroon) + result) * 31;
        result = (Long.hashCode(this.brandViolet) + result) * 31;
        result = (Long.hashCode(this.basePrimary) + result) * 31;
        result = (Long.hashCode(this.baseSecondary) + result) * 31;
        result = (Long.hashCode(this.baseTertiary) + result) * 31;
        result = (Long.hashCode(this.baseQuaternary) + result) * 31;
        result = (Long.hashCode(this.baseQuinary) + result) * 31;
        result = (Long.hashCode(this.baseSenary) + result) * 31;
        result = (Long.hashCode(this.baseSheetPrimary) + result) * 31;
        result = (Long.hashCode(this.baseSheetSecondary) + result) * 31;
        result = (Long.hashCode(this.baseSheetTertiary) + result) * 31;
        result = (Long.hashCode(this.baseSheetQuarternary) + result) * 31;
        result = (Long.hashCode(this.buttonPrimaryDefault) + result) * 31;
        result = (Long.hashCode(this.buttonPrimaryPressed) + result) * 31;
        result = (Long.hashCode(this.buttonPrimaryDisabled) + result) * 31;
        result = (Long.hashCode(this.buttonBrandDefault) + result) * 31;
        result = (Long.hashCode(this.buttonBrandPressed) + result) * 31;
        result = (Long.hashCode(this.buttonBrandDisabled) + result) * 31;
        result = (Long.hashCode(this.buttonAlertDefault) + result) * 31;
        result = (Long.hashCode(this.buttonAlertPressed) + result) * 31;
        result = (Long.hashCode(this.buttonAlertDisabled) + result) * 31;
        result = (Long.hashCode(this.iconDefault) + result) * 31;
        result = (Long.hashCode(this.iconPressed) + result) * 31;
        result = (Long.hashCode(this.iconActive) + result) * 31;
        result = (Long.hashCode(this.iconAlert) + result) * 31;
        result = (Long.hashCode(this.iconDisabled) + result) * 31;
        result = (Long.hashCode(this.alertSuccess) + result) * 31;
        result = (Long.hashCode(this.alertCaution) + result) * 31;
        // The last field is added without a final multiply, giving h0*31^39 + h1*31^38 + ... + h39
        // modulo 2^32.
        return Long.hashCode(this.alertWarning) + result;
    }

    /**
     * Output has the form StreamColors(brandPrimary=..., brandPrimaryLt=..., ...,
     * alertWarning=...), listing every field in constructor order.
     */
    @Override
    public final String toString() {
        // Field labels are literal strings that a field rename does not update. Each value is
        // rendered through v_2.i rather than printed as a raw long.
        return "StreamColors(brandPrimary=" + v_2.i(this.brandPrimary) + ", brandPrimaryLt=" + v_2.i(this.brandPrimaryLt) + ", brandPrimaryDk=" + v_2.i(this.brandPrimaryDk) + ", brandSecondary=" + v_2.i(this.brandSecondary) + ", brandSecondaryTransparent=" + v_2.i(this.brandSecondaryTransparent) + ", brandCyan=" + v_2.i(this.brandCyan) + ", brandGreen=" + v_2.i(this.brandGreen) + ", brandYellow=" + v_2.i(this.brandYellow) + ", brandRed=" + v_2.i(this.brandRed) + ", brandRedLt=" + v_2.i(this.brandRedLt) + ", brandRedDk=" + v_2.i(this.brandRedDk) + ", brandMaroon=" + v_2.i(this.brandMaroon) + ", brandViolet=" + v_2.i(this.brandViolet) + ", basePrimary=" + v_2.i(this.basePrimary) + ", baseSecondary=" + v_2.i(this.baseSecondary) + ", baseTertiary=" + v_2.i(this.baseTertiary) + ", baseQuaternary=" + v_2.i(this.baseQuaternary) + ", baseQuinary=" + v_2.i(this.baseQuinary) + ", baseSenary=" + v_2.i(this.baseSenary) + ", baseSheetPrimary=" + v_2.i(this.baseSheetPrimary) + ", baseSheetSecondary=" + v_2.i(this.baseSheetSecondary) + ", baseSheetTertiary=" + v_2.i(this.baseSheetTertiary) + ", baseSheetQuarternary=" + v_2.i(this.baseSheetQuarternary) + ", buttonPrimaryDefault=" + v_2.i(this.buttonPrimaryDefault) + ", buttonPrimaryPressed=" + v_2.i(this.buttonPrimaryPressed) + ", buttonPrimaryDisabled=" + v_2.i(this.buttonPrimaryDisabled) + ", buttonBrandDefault=" + v_2.i(this.buttonBrandDefault) + ", buttonBrandPressed=" + v_2.i(this.buttonBrandPressed) + ", buttonBrandDisabled=" + v_2.i(this.buttonBrandDisabled) + ", buttonAlertDefault=" + v_2.i(this.buttonAlertDefault) + ", buttonAlertPressed=" + v_2.i(this.buttonAlertPressed) + ", buttonAlertDisabled=" + v_2.i(this.buttonAlertDisabled) + ", iconDefault=" + v_2.i(this.iconDefault) + ", iconPressed=" + v_2.i(this.iconPressed) + ", iconActive=" + v_2.i(this.iconActive) + ", iconAlert=" + v_2.i(this.iconAlert) + ", iconDisabled=" + v_2.i(this.iconDisabled) + ", alertSuccess=" + v_2.i(this.alertSuccess) + ", alertCaution=" + v_2.i(this.alertCaution) + ", alertWarning=" + v_2.i(this.alertWarning) + ")";
    }
}
