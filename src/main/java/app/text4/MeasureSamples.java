/*
 * Sample text for line measuring: ten H characters, and that line twice with a newline between.
 */
package app.text4;

import kotlin.text.StringsKt;

public abstract class MeasureSamples {
    public static final String sampleLine = StringsKt.repeat("H", 10);
    public static final String doubleSampleLine = sampleLine + "\n" + sampleLine;
}
