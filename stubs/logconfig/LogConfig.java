package logconfig;

/**
 * Stands in for the engagement SDK's (MoEngage's) remote log config; the default config carries
 * it with no values set.
 */
public final class LogConfig {
}
