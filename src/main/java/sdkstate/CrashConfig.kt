package sdkstate

/**
 * The crash-log part of an analytics SDK instance's settings: whether the crashes it stored are
 * uploaded.
 */
class CrashConfig(val isEnabled: Boolean)
