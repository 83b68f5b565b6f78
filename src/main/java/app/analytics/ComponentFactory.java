package app.analytics;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import container.ChannelQueryConverters;

import provider.ComponentProvider;

// Component factory that delegates to AnalyticsConnectorRegistrar.
public final class ComponentFactory implements ComponentProvider {

    /**
     * Shared instance. The class has no state, so one instance serves every request.
     */
    public static final ComponentFactory INSTANCE = new ComponentFactory();

    //impl
    @Override
    public final Object createComponent(ChannelQueryConverters container) {
        // Builds the analytics connector from the container each time it is called.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }
}
