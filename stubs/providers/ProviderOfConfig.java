/*
 * Stands in for the injection provider (javax.inject.Provider) under a renamed name: Firebase
 * Performance's generated factory perf.dependencies.PerfDependencyProvider takes its config and
 * session providers as this type.
 */
package providers;

/** Gives one dependency on each {@link #get} call. */
public interface ProviderOfConfig extends javax.inject.Provider<Object> {
}
