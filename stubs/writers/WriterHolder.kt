package writers

/** Stands in for a bundled library's holder of the [writer] that its requests go to. */
class WriterHolder(val writer: ResultWriter)
