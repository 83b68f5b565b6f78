package sdk

/**
 * Which environment an analytics SDK instance reports to: test data or live data.
 */
class EnvironmentFlag(val isTestEnvironment: Boolean)
