package service;

import com.google.firebase.analytics.connector.AnalyticsConnector;

/**
 * Stands in for the analytics connector's handle of one registered listener under a renamed name:
 * service is the listener that the measurement events go to.
 */
public final class ServiceHolder {
    public final AnalyticsConnector.AnalyticsConnectorListener service;

    public ServiceHolder(AnalyticsConnector.AnalyticsConnectorListener service) {
        this.service = service;
    }
}
