/*
 * Implements PerfConfigProvider and keeps one ConfigSource instance, fetched once at class
 * initialization.
 */
package perf.dependencies;

import perfapi.PerfConfigProvider;

import Q7.ConfigSource;

public final class PerfConfigHolder implements PerfConfigProvider {

    public static final ConfigSource configInstance = ConfigSource.getInstance();
}
