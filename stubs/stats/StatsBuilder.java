package stats;

/**
 * Stands in for the bundled barcode scanner's latency summary builder.
 */
public class StatsBuilder {
    public long mean;
    public long max;
    public long p75;
    public long median;
    public long p25;
    public long min;
}
