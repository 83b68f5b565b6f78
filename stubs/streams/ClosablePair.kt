package streams

import java.io.Closeable

/**
 * Stands in for a bundled pair of streams that are closed together (the two ends of a copy).
 */
class ClosablePair(val first: Closeable?, val second: Closeable?)
