package buffer

/** okio's Buffer under the renamed name that the protobuf request converter encodes into. */
typealias ProtoBuffer = okio.Buffer
