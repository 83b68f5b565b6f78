/*
 * Stands in for a Firebase Performance interface under its renamed name (the SDK is not served):
 * perf.dependencies.PerfConfigHolder implements it and calls none of its members, so it has none.
 */
package perfapi;

public interface PerfConfigProvider {
}
