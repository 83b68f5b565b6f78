package status

/** Stands in for a three-state status: not yet known, known present, known absent. */
enum class LoadStatus { Unknown, Present, Absent }
