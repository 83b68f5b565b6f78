package app.work

/**
 * Stands in for WorkManager's network request holder under its bundled name (the library class is
 * internal): a stored network constraint, the platform NetworkRequest in [wrapped] or null when
 * the work needs no particular network.
 */
class IntPair(val wrapped: Any?)
