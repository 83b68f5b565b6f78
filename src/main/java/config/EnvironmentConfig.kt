package config

/**
 * The environment settings the secret-mode view model edits. [urlSource] is the object the
 * backend URLs are read from and written through (the debug-preferences provider).
 */
class EnvironmentConfig(val urlSource: Any)
