package T2;

import R7.ConnectionMetrics;
import X7.RequestClock;

/**
 * Stands in for Firebase Performance's metric helper under its shrunk name: {@code recordFailure}
 * finishes the metric of a call that failed on the client side, with its end time if none was
 * recorded yet.
 */
public final class ComposeRecompose {
    private ComposeRecompose() {
    }

    public static void recordFailure(RequestClock timer, ConnectionMetrics metrics, ConnectionMetrics builder) {
        if (!metrics.hasResponseTime()) {
            metrics.setResponseTime(timer.now());
        }
        builder.setNetworkClientError();
        builder.complete();
    }
}
