/*
 * Computes layout constraints whose minimum height fits a given number of text lines in a style.
 * Construction merges the style with a layout direction. The first measureLine call lays out one
 * and two sample lines to learn the first-line height and the height each extra line adds, then
 * caches both. Later calls reuse the cached values.
 */
package app.text4;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import utils.Constraints;
import utils.ConstraintsFactory;
import app.call.ui.SdkUtils2;
import app.call.ui.TextStyleMergerKt;

public final class LineHeightMeasurer {
    public static LineHeightMeasurer cachedInstance;

    public final LayoutDirection density;
    public final TextStyle fontFamily;

    public float baseHeight;

    public final Density resolver;
    public final FontFamily.Resolver resourceLoader;
    public final TextStyle resolvedFont;
    public float spacingStep;

    public LineHeightMeasurer(LayoutDirection density, TextStyle style, Density typefaceLoader, FontFamily.Resolver resourceLoader) {
        this.density = density;
        this.fontFamily = style;
        this.resolver = typefaceLoader;
        this.resourceLoader = resourceLoader;
        this.resolvedFont = TextStyleMergerKt.withDirection(style, density);
        // NaN marks both metrics as not yet measured; measureLine fills them on its first call.
        this.spacingStep = Float.NaN;
        this.baseHeight = Float.NaN;
    }

    /**
     * For lineIndex 1 the minimum height comes from maxConstraints. Otherwise it becomes base plus
     * (lineIndex - 1) steps, rounded, floored at 0 and capped at the max height. Example: base 20,
     * step 18 and lineIndex 3 give 56, or 50 if the max height is 50. Width bounds and max height
     * pass through unchanged.
     */
    public final long measureLine(int lineIndex, long maxConstraints) {
        float base = this.baseHeight;
        float step = this.spacingStep;
        int height = 0;
        // Measure one and two sample lines once to derive the first line height and per-line step
        if (Float.isNaN(base) || Float.isNaN(step)) {
            String sample = MeasureSamples.sampleLine;
            long sampleConstraints = ConstraintsFactory.createWithFlags(0, 0, 15);
            Density fontFamilyResolver = this.resolver;
            base = SdkUtils2.createStyledText(sample, this.resolvedFont, sampleConstraints, fontFamilyResolver, this.resourceLoader, 1, 96).getHeight();
            String doubleSample = MeasureSamples.doubleSampleLine;
            long doubleSampleConstraints = ConstraintsFactory.createWithFlags(0, 0, 15);
            // The two-line height minus the one-line height is the height that one more line adds.
            step = SdkUtils2.createStyledText(doubleSample, this.resolvedFont, doubleSampleConstraints, fontFamilyResolver, this.resourceLoader, 2, 96).getHeight() - base;
            this.baseHeight = base;
            this.spacingStep = step;
        }
        if (lineIndex != 1) {
            int rounded = Math.round((((lineIndex - 1) * step) + base));
            // A negative sum, possible when lineIndex is below 1, leaves the height at 0.
            if (rounded >= 0) {
                height = rounded;
            }
            int maxHeight = Constraints.maxHeight(maxConstraints);
            if (height > maxHeight) {
                height = maxHeight;
            }
        } else {
            height = Constraints.minHeight(maxConstraints);
        }
        int minWidth = Constraints.minWidth(maxConstraints);
        int maxWidth = Constraints.maxWidth(maxConstraints);
        int maxHeight2 = Constraints.maxHeight(maxConstraints);
        long result = ConstraintsFactory.create(minWidth, maxWidth, height, maxHeight2);
        return result;
    }
}
