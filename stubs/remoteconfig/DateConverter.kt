package remoteconfig

/**
 * Stands in for the MoEngage SDK's remote config handler (the SDK is not served) under its
 * shrunk name; the first commit keeps only its log lines (app.config.module.RemoteConfigLogger),
 * which call none of its members.
 */
class DateConverter
