package callbacks

/** A WorkManager DAO as its flag query uses it: the work [database] that the query runs on. */
class WorkQueryDao(@JvmField val database: Any?)
