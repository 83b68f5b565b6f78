package Hg;

import android.text.PrecomputedText;
import android.text.TextPaint;

/**
 * Stands in for the API 29 text helper under the shrunk name that app.text3.TextLayoutParams
 * calls: {@code j} starts the platform's precomputed-text parameters for a paint, {@code t}
 * builds them.
 */
public final class a_2 {
    private a_2() {
    }

    public static PrecomputedText.Params.Builder j(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static PrecomputedText.Params t(PrecomputedText.Params.Builder builder) {
        return builder.build();
    }
}
