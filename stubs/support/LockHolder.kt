package support

/**
 * Stands in for a library object that only carries the monitor its owner synchronizes on
 * (CompositeDelegate's kind 6).
 */
class LockHolder(@JvmField val lock: Any)
