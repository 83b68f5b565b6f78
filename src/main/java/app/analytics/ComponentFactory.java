/*
 * Builds the analytics connector for a component container by fetching FirebaseApp, Context and
 * Subscriber from it and handing them to AnalyticsConnectorImpl.getInstance.
 */
package app.analytics;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;

import com.google.firebase.components.ComponentContainer;

import com.google.firebase.events.Subscriber;

// Component factory that delegates to AnalyticsConnectorRegistrar.
public final class ComponentFactory implements com.google.firebase.components.ComponentFactory<Object> {

    /**
     * The factory holds no state, so this one shared instance can serve any container.
     */
    public static final ComponentFactory INSTANCE = new ComponentFactory();

    //impl
    @Override
    public final Object create(ComponentContainer container) {
        return AnalyticsConnectorImpl.getInstance(container.get(FirebaseApp.class), container.get(Context.class), container.get(Subscriber.class));
    }
}
