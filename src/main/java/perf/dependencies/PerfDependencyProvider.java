package perf.dependencies;

import com.google.firebase.perf.FirebasePerformance;

import com.google.firebase.installations.FirebaseInstallationsApi;

import javax.inject.Provider;

import providers.ProviderOfConfig;
import providers.ProviderOfState;

import com.google.firebase.FirebaseApp;

import com.google.firebase.perf.config.ConfigResolver;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

/**
 * Each get call builds a new FirebasePerformance. It asks each of the seven providers once per call,
 * in constructor order.
 */
public final class PerfDependencyProvider implements Provider {

    public final ProviderOfState frameworkProvider;
    public final ProviderOfState traceProvider;
    public final ProviderOfState networkProvider;
    public final ProviderOfState networkTraceProvider;
    public final ProviderOfConfig remoteConfigProvider;
    public final ProviderOfConfig screenTraceProvider;
    public final ProviderOfConfig sessionManagerProvider;

    public PerfDependencyProvider(
            ProviderOfState frameworkProvider,
            ProviderOfState traceProvider,
            ProviderOfState networkProvider,
            ProviderOfState networkTraceProvider,
            ProviderOfConfig remoteConfigProvider,
            ProviderOfConfig screenTraceProvider,
            ProviderOfConfig sessionManagerProvider) {

        this.frameworkProvider = frameworkProvider;
        this.traceProvider = traceProvider;
        this.networkProvider = networkProvider;
        this.networkTraceProvider = networkTraceProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.screenTraceProvider = screenTraceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final Object get() {
        // Each result is cast to the type FirebasePerformance expects, so a provider returning
        // another type fails here with ClassCastException. Two arguments come from
        // TraceProvider-typed providers, so swapping them would not be caught by the casts.
        return new FirebasePerformance(

                (FirebaseApp) frameworkProvider.get(),

                (com.google.firebase.inject.Provider) traceProvider.get(),

                (FirebaseInstallationsApi) networkProvider.get(),

                (com.google.firebase.inject.Provider) networkTraceProvider.get(),

                (RemoteConfigManager) remoteConfigProvider.get(),

                (ConfigResolver) screenTraceProvider.get(),

                (SessionManager) sessionManagerProvider.get()
        );
    }
}
