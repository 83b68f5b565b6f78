package http

/** okhttp's MediaType under the renamed name that the protobuf request converter holds. */
typealias MediaType = okhttp3.MediaType
