package config;

/**
 * A settings holder's cached configuration ({@code app.settings.StateHolder.cachedConfig}): the
 * holder keeps the last one read so that readers on other threads need not take its lock.
 */
public final class AppConfig {
}
