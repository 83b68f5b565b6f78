package app.call.ui;

import stats.StatsBuilder;

/**
 * Stands in for the bundled barcode scanner's latency summary, built from a {@link StatsBuilder}.
 */
public class StatsResult {
    public final long mean;
    public final long max;
    public final long p75;
    public final long median;
    public final long p25;
    public final long min;

    public StatsResult(StatsBuilder builder) {
        mean = builder.mean;
        max = builder.max;
        p75 = builder.p75;
        median = builder.median;
        p25 = builder.p25;
        min = builder.min;
    }
}
