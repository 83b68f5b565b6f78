package com.google.firebase.perf.config

/**
 * Stands in for Firebase Performance's remote config manager (the SDK is not served): the
 * performance monitoring is built with one. Nothing in the tree calls its members, so it has none.
 */
class RemoteConfigManager
