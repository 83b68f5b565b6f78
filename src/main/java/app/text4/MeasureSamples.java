package app.text4;

import strings.PageDetail;

public abstract class MeasureSamples {
    public static final String sampleLine = PageDetail.repeat(10, "H");
    /**
     * The same sample on two lines, so its measured height includes one line break.
     */
    public static final String doubleSampleLine = sampleLine + "\n" + sampleLine;
}
