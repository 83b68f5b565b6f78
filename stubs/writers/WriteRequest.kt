package writers

/** Stands in for a bundled library's write request: what a [ResultWriter] writes. */
interface WriteRequest
